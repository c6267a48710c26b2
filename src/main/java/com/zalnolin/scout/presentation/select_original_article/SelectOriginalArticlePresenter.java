/*
 * Drives the original-article search list. When a list of rows arrives, it marks the row whose
 * news id matches the selected id. When the user picks a row, it saves that article through the
 * model and calls the navigator on success. The rest of the search flow lives in SearchPresenter.
 */
package com.zalnolin.scout.presentation.select_original_article;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.search.SearchPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public class SelectOriginalArticlePresenter extends SearchPresenter<SelectOriginalArticleView, OriginalArticleListItem> {
    /**
     * This is the same object passed to the superclass as its model; it is kept here with its own
     * type so that saveOriginalArticle can be called.
     */
    private final OriginalArticlePresenter model2;
    private final ScoutNavigator navigation;

    public SelectOriginalArticlePresenter(ErrorHandler errorHandler, OriginalArticlePresenter originalArticlePresenter, ScoutNavigator scoutNavigator, SelectOriginalArticleView selectOriginalArticleView) {
        super(errorHandler, originalArticlePresenter, selectOriginalArticleView);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(originalArticlePresenter, "model");
        Intrinsics.checkNotNullParameter(scoutNavigator, "navigation");
        Intrinsics.checkNotNullParameter(selectOriginalArticleView, "view");
        this.model2 = originalArticlePresenter;
        this.navigation = scoutNavigator;
    }

    /**
     * Static accessor that the anonymous Action in onItemSelected uses to reach the navigator.
     */
    public static final ScoutNavigator getNavigation(SelectOriginalArticlePresenter selectOriginalArticlePresenter) {
        return selectOriginalArticlePresenter.navigation;
    }

    @Override
    public List<OriginalArticleListItem> mapItems(List<? extends OriginalArticleListItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Find and mark the previously selected article, if it is in the list.
        Iterator<? extends OriginalArticleListItem> it = list.iterator();
        boolean found = false;
        // Counts the rows passed over and stops at the first match, so when ids repeat only the
        // first matching row is marked. Example: ids [4, 7, 9] with selected id 7 stop the loop
        // with i at 1.
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (it.next().getNewsId() == getSelectedId()) {
                    found = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // Without a match, i ends at the list size, so it is replaced with -1, meaning no row is
        // selected.
        if (!found) {
            i = -1;
        }
        setSelectedIndex(i);
        if (getSelectedIndex() != -1) {
            // Changes the passed-in item in place; the method returns the same list object it
            // received.
            list.get(getSelectedIndex()).setSelected(true);
        }
        return (List<OriginalArticleListItem>) list;
    }

    @Override
    public void onItemSelected(OriginalArticleListItem originalArticleListItem) {
        Intrinsics.checkNotNullParameter(originalArticleListItem, "listItem");
        // Saves the row's title and news id, and subscribes with a completion Action and an error
        // consumer.
        io.reactivex.disposables.Disposable disposable = this.model2.saveOriginalArticle(originalArticleListItem.getValue(), originalArticleListItem.getNewsId()).subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                // Runs only after the save completes, and calls finishOk on the navigator.
                getNavigation(SelectOriginalArticlePresenter.this).finishOk();
            }
        }, IgnoreErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "model.updateDraft(listIt…OP */ }\n                )");
        // Passes the subscription to DisposablesKt.register together with this presenter.
        DisposablesKt.register(disposable, this);
    }
}

/*
 * Drives the select-original-project screen on top of SearchPresenter. Every list it loads goes
 * through mapItems, which finds the row matching the previously selected id, records its index for
 * the parent and marks it selected. When the user picks a row, onItemSelected saves the choice
 * through the model, closes the screen on success and registers the subscription with this
 * presenter. A failed save leaves the screen open and shows nothing.
 */
package com.zalnolin.scout.presentation.select_original_project;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.search.SearchPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public class SelectOriginalProjectPresenter extends SearchPresenter<SelectOriginalProjectView, OriginalProjectListItem> {
    private final OriginalProjectPresenter model;
    private final ScoutNavigator navigation;

    /**
     * The model is passed to the parent as the search model and is also kept here so the save can
     * be called on it directly.
     */
    public SelectOriginalProjectPresenter(ErrorHandler errorHandler, OriginalProjectPresenter model, ScoutNavigator navigation, SelectOriginalProjectView view) {
        super(errorHandler, model, view);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.navigation = navigation;
    }

    @Override
    public List mapItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // find the index of the previously selected project, -1 if absent
        Iterator iterator = items.iterator();
        // Example: project ids [5, 9, 12] with selected id 9 stop the loop at i = 1; selected id 7
        // runs past the end and gives -1. If ids repeat, the first match wins, and an empty list
        // gives -1.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (((OriginalProjectListItem) iterator.next()).getProjectId() == getSelectedId()) {
                break;
            }
            i++;
        }
        // The index is stored even when it is -1, so the parent's state always reflects the latest
        // list.
        setSelectedIndex(i);
        // This guard keeps items.get from being called with -1 when no project matched.
        if (getSelectedIndex() != -1) {
            ((OriginalProjectListItem) items.get(getSelectedIndex())).setSelected(true);
        }
        // The same list is returned after being changed in place; rows that did not match keep
        // whatever selection they arrived with.
        return items;
    }

    @Override
    public void onItemSelected(OriginalProjectListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        // The row's display value and its project id are saved together; only a successful
        // completion reaches finishOk.
        Disposable disposable = this.model.saveOriginalProject(listItem.getValue(), listItem.getProjectId()).subscribe(new Action() {
            @Override
            public final void run() {
                SelectOriginalProjectPresenter.this.navigation.finishOk();
            }
        }, SelectOriginalProjectPresenter.IgnoreErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "model.updateDraft(listIt…OP */ }\n                )");
        // Registering the disposable with this presenter links the subscription to the presenter
        // rather than leaving it unowned.
        DisposablesKt.register(disposable, this);
    }

    static final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
        /**
         * One stateless instance is shared by every subscription.
         */
        public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

        IgnoreErrorConsumer() {
        }

        // errors while updating the draft are ignored
        @Override
        public final void accept(Throwable it) {
        }
    }
}

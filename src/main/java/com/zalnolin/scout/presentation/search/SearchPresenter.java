/*
 * Drives a searchable single-select list. Query text from the view first passes a length gate. It
 * then either loads the previously selected item alone or runs a full or filtered search through
 * the model, and results are mapped before they reach the view. Paging appends the next batch for
 * the view's current query text. The selected id, read once from the intent in onCreate, decides
 * whether a missing query shows that one item or the whole list. Every subscription is registered
 * with the presenter, and errors go to the shared error handler under the presenter's name.
 */
package com.zalnolin.scout.presentation.search;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.SingleSelectPresenter;
import com.zalnolin.scout.presentation.list2.StringItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

import java.util.List;

public abstract class SearchPresenter<ViewType extends SearchableSelectView<?, ? super T>, T extends StringItem> extends SingleSelectPresenter<ViewType, T> implements SearchContract<T> {

    private final ErrorHandler errorHandler;
    private final ContentSearchModel<T> model;
    /**
     * Content key of the item chosen on an earlier visit, or -1 when none; only onCreate changes
     * it.
     */
    private long selectedId;
    /**
     * -1 means no index is selected; it changes only through setSelectedIndex.
     */
    private int selectedIndex;

    /**
     * Applied to every result list before it reaches the view, both for fresh searches and for
     * appended pages.
     */
    public abstract List<T> mapItems(List<? extends T> list);

    public SearchPresenter(ErrorHandler errorHandler, ContentSearchModel<T> model, ViewType view) {
        super(errorHandler, model, view);
        this.errorHandler = errorHandler;
        this.model = model;
        this.selectedId = -1;
        this.selectedIndex = -1;
    }

    public final long getSelectedId() {
        return this.selectedId;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    @Override
    public boolean submitQuery(String query) {
        ((SearchableSelectView) getPresentedView()).hideKeyboard();
        onQueryChanged(query);
        return true;
    }

    @Override
    public boolean changeQuery(String query) {
        onQueryChanged(query);
        return true;
    }

    @Override
    public void loadMore() {
        // Takes the view's current query text as is, without the length gate used for edits, and
        // appends the page instead of replacing the list.
        Disposable disposable = this.model.getMoreItems(((SearchableSelectView) getView()).getQueryText()).subscribe(new Consumer<List<T>>() {
            @Override
            public final void accept(List<T> list) {
                SearchPresenter.this.appendItems(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                ErrorHandler handler = errorHandler;
                String name = SearchPresenter.this.getName();
                // Mask 4 leaves the third argument at its default value.
                ErrorHandler.handleError$default(handler, name, th, null, 4, null);
            }
        });
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
        // A missing extra yields -1, so a first visit opens with the search field expanded while a
        // return visit leaves it collapsed.
        this.selectedId = intentBundle.getLong("previouslySelectedContentKey", -1);
        if (this.selectedId == -1) {
            ((SearchableSelectView) getView()).expandSearch();
        }
        // The initial text skips onQueryChanged. For example, an empty but non-null text reaches
        // getFilteredItems(""), not getItems, because only null selects the unfiltered path.
        dispatchQuery(((SearchableSelectView) getView()).getQueryText());
    }

    @Override
    public void onDestroy() {
        // Query and search listeners are cleared so the view no longer calls into this presenter
        // after it is destroyed.
        super.onDestroy();
        ((SearchableSelectView) getView()).clearQueryListener();
        ((SearchableSelectView) getView()).detachSearchListener();
    }

    private final void searchItems(String query) {
        // A null query requests the full list from getItems, and any other text goes to
        // getFilteredItems. doOnSubscribe switches the view to its content state when loading
        // starts, before results arrive.
        Disposable disposable = (query == null ? this.model.getItems() : this.model.getFilteredItems(query)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                ((SearchableSelectView) SearchPresenter.this.getPresentedView()).showContent();
            }
        }).subscribe(new Consumer<List<T>>() {
            @Override
            public final void accept(List<T> list) {
                SearchPresenter.this.showItems(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                SearchPresenter.this.showError(th);
            }
        });
        DisposablesKt.register(disposable, this);
    }

    private final void loadContentDetails() {
        // Fetches only the stored selected item and shows it alone. On failure the error is
        // reported, but unlike searchItems the view is not put into its error state.
        Disposable disposable = this.model.getContentDetails(this.selectedId).subscribe(new Consumer<T>() {
            @Override
            public final void accept(T item) {
                SearchableSelectView view = SearchPresenter.this.getView();
                view.showSingleItem(item);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                ErrorHandler.handleError$default(errorHandler, SearchPresenter.this.getName(), th, null, 4, null);
            }
        });
        DisposablesKt.register(disposable, this);
    }

    private final void showItems(List<? extends T> list) {
        // The mapped list replaces what the view shows; appendItems instead passes its list to
        // updateItems.
        List mapItems = mapItems(list);
        ((SearchableSelectView) getView()).showItems(mapItems);
    }

    private final void appendItems(List<? extends T> list) {
        List mapItems = mapItems(list);
        ((SearchableSelectView) getView()).updateItems(mapItems);
    }

    private final void showError(Throwable th) {
        ((SearchableSelectView) getPresentedView()).showError();
        // The view switches to its error state before the throwable is reported under the
        // presenter's name.
        ErrorHandler.handleError$default(this.errorHandler, getName(), th, null, 4, null);
    }

    // Non-blank queries shorter than 5 characters are not searched; a blank query counts as none.
    private final void onQueryChanged(String query) {
        // For example, "abc" (three visible characters) shows the empty state without any request.
        // "   " becomes null and loads the full list or the selected item, and "abcde" is
        // searched.
        if (!StringsKt.isBlank(query) && query.length() < 5) {
            ((SearchableSelectView) getPresentedView()).showEmpty();
        } else if (StringsKt.isBlank(query)) {
            dispatchQuery(null);
        } else {
            dispatchQuery(query);
        }
    }

    private final void dispatchQuery(String query) {
        if (shouldLoadDetails(query)) {
            loadContentDetails();
        } else {
            searchItems(query);
        }
    }

    private final boolean shouldLoadDetails(String query) {
        // Details are loaded only when there is no query at all and an id was passed in; any text
        // starts a search.
        if (query == null && this.selectedId != -1) {
            return true;
        }
        return false;
    }
}

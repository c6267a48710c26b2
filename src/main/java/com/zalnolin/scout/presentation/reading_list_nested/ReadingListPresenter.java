/*
 * Presenter for the reading-list screen that reuses the generic feed presenter for loading and
 * adds item deletion. A delete shows the loading state once it is subscribed and refreshes the
 * feed on success. Failures go to the error handler under this presenter's name, and the
 * subscription is registered with the presenter.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.feed3.FeedPresenter;
import com.zalnolin.scout.presentation.base.DisposablesKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ReadingListPresenter extends FeedPresenter<ReadingListView> {

    private final ReadingListModel model;
    private final ErrorHandler errorHandler;
    /**
     * Kept as the concrete view type so getReadingListView can return it without a cast.
     */
    private final ReadingListView view;

    public ReadingListPresenter(
            ReadingListModel model,
            ErrorHandler errorHandler,
            ReadingListView view
    ) {
        super(model, errorHandler, view);
        this.model = model;
        this.errorHandler = errorHandler;
        this.view = view;
    }

    public void deleteFromReadingList(long readingListId) {
        Disposable completable = model.deleteFromReadingList(readingListId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        // Runs when the delete is subscribed to, so the loading state shows before
                        // any result arrives.
                        getReadingListView().showLoadingState();
                    }
                }).subscribe(new Action() {
                    @Override
                    public final void run() {
                        // Inherited refresh runs only after the delete completes, so the list is
                        // reloaded once the removal has finished.
                        refresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // Default-argument variant; the third argument keeps its default value.
                        ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
                    }
                });
        DisposablesKt.register(completable, this);
    }

    public final ReadingListView getReadingListView() {
        return view;
    }
}

/*
 * Drives a feed page: on resume it loads the user status, shows it, then waits for the
 * filter-change signal, which triggers a full load whose items replace the list; fetchFeed instead
 * appends one more page. Both load paths share feedSubscription and dispose the previous one
 * before starting, so a new load cancels any load still running. reachedEnd is true from the
 * subscription of a full load until it ends, and while it is true onResume skips reloading.
 * freshStart survives recreation through the saved state bundle, so the first load after a fresh
 * start is forced.
 */
package com.zalnolin.scout.presentation.feed3;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.scout.android.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class FeedPresenter<ViewType extends BaseFeedPage<?>> extends DisposingPresenter<ViewType> implements FeedController {
    @NonNull
    private final FeedDataSource feedModel;
    @Nullable
    private Disposable feedSubscription;
    @NonNull
    private final ErrorHandler errorHandler;
    /**
     * Set in showLoading and cleared in doFinally, so it marks a full load in progress; subclasses
     * read it through isReachedEnd.
     */
    private boolean reachedEnd;
    private boolean freshStart;

    public FeedPresenter(@NonNull FeedDataSource model,
                         @NonNull ErrorHandler errorHandler,
                         @NonNull ViewType view) {
        super(view);
        this.feedModel = model;
        this.errorHandler = errorHandler;
        freshStart = true;
    }

    @Override public void onCreate(@NotNull Bundle intentBundle, @NotNull Bundle savedInstanceState, @Nullable Uri uri) {
        // Defaults to true when nothing was saved, so a new page forces its first load.
        freshStart = savedInstanceState.getBoolean("isFreshStartKey", true);
        getPresentedView().setPlaceholderIcon(
                intentBundle.getInt("emptyPlaceholderKey", R.drawable.img_placeholder_news)
        );
    }

    @Override public void onResume() {
        super.onResume();
        if (!reachedEnd) {
            loadUserStatus();
        }
    }

    @Override public void onSaveInstanceState(@NotNull Bundle outState) {
        outState.putBoolean("isFreshStartKey", freshStart);
    }

    @Override public void loadFeed(boolean force) {
        subscribeToFeed(feedModel.getFeed(force));
    }

    @Override public void fetchFeed() {
        if (feedSubscription != null) feedSubscription.dispose();

        // Appends one page from observeFeed; loading is hidden on success and on error alike, and
        // errors go to the error handler.
        feedSubscription = feedModel.observeFeed()
                .doOnSuccess(__ -> hideLoading())
                .doOnError(__ -> hideLoading())
                .subscribe(
                        this::showFeed,
                        error -> errorHandler.handleError(getName(), error, null)
                );
        DisposablesKt.register(feedSubscription, this);
    }

    @Override public void refresh() {
        getPresentedView().showLoadingState();
        loadFeed(true);
    }

    protected final boolean isReachedEnd() {
        return reachedEnd;
    }

    protected final void setReachedEnd(boolean reachedEnd) {
        this.reachedEnd = reachedEnd;
    }

    protected final void loadUserStatus() {
        Disposable statusSubscription = feedModel.observeUserStatus()
                .doOnSubscribe(__ -> getPresentedView().showLoadingState())
                .doOnError(__ -> hideLoading())
                .subscribe(
                        this::showUserStatus,
                        FeedStatusErrorIgnorer.INSTANCE
                );
        DisposablesKt.register(statusSubscription, this);
    }

    protected final void setDisposable(@Nullable Disposable disposable) {
        this.feedSubscription = disposable;
    }

    protected final Disposable getDisposable() {
        return feedSubscription;
    }

    private void subscribeToFeed(Flowable<ScoutFeed> feedFlowable) {
        if (feedSubscription != null) feedSubscription.dispose();

        // doFinally runs on completion, error and disposal, so cancelling this load by starting
        // another also clears reachedEnd.
        feedSubscription = feedFlowable
                .doOnSubscribe(__ -> showLoading())
                .doFinally(() -> reachedEnd = false)
                .doOnComplete(this::hideLoading)
                .doOnError(__ -> hideLoading())
                .subscribe(
                        this::showFeedItems,
                        error -> errorHandler.handleError(getName(), error, null)
                );
        DisposablesKt.register(feedSubscription, this);
    }

    private boolean hasMorePages(@NotNull ScoutFeed feed) {
        // A page with hasMore set but no items counts as the end, so no progress bar is added.
        // Example: hasMore true with 0 items gives false.
        return feed.getHasMore() && !feed.getListOfFeedItems().isEmpty();
    }

    protected void hideLoading() {
        getPresentedView().finishRefreshing();
    }

    private void showFeed(ScoutFeed feed) {
        getPresentedView().appendFeedItems(feed, hasMorePages(feed));
    }

    private void refreshFeed(boolean filtersChanged) {
        // The first load after a fresh start is forced even without a filter change; after that,
        // only a changed filter forces it. Example: freshStart true and filtersChanged false give
        // loadFeed(true), and a later call with false gives loadFeed(false).
        loadFeed(freshStart || filtersChanged);
        freshStart = false;
    }

    private void observeFilters() {
        Disposable disposable = feedModel.observeFiltersChanged()
                .subscribe(
                        this::refreshFeed,
                        FilterErrorIgnorer.INSTANCE
                );
        DisposablesKt.register(disposable, this);
    }

    private void showUserStatus(UserStatus userStatus) {
        BaseFeedPage<?> page = this.getPresentedView();
        page.showUserStatus(userStatus);
        // Filters are observed only after a status arrives, so a failed status load never starts
        // the feed.
        observeFilters();
    }

    private void showFeedItems(ScoutFeed scoutExploreFeed) {
        getPresentedView().replaceFeedItems(scoutExploreFeed, hasMorePages(scoutExploreFeed));
    }

    private void showLoading() {
        reachedEnd = true;
        getPresentedView().showLoadingState();
    }
}

/*
 * Dagger module for the original-article screen. Each provide method creates a new object. The
 * dialog helper and navigator are built from the stored activity, and the other objects from
 * arguments the component passes in. The component wraps every method here in DoubleCheck, so each
 * object is built once per component.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import app.logging.AlbumRepository;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.domain.usecase.feed.GetExploreFeedUseCase;
import app.domain.usecase.feed.GetUncachedFeedUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_article.OriginalArticleListItem;
import com.zalnolin.scout.presentation.select_original_article.OriginalArticlePresenter;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleActivity;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticlePresenter;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleView;

public class SelectOriginalArticleModule {
    /**
     * Held for the module's lifetime and passed to the dialog helper and navigator it creates.
     */
    private SelectOriginalArticleActivity activity;

    public SelectOriginalArticleModule(SelectOriginalArticleActivity selectOriginalArticleActivity) {
        this.activity = selectOriginalArticleActivity;
    }

    /**
     * Returns a new empty adapter; through the component, the view receives this same instance.
     */
    public SingleSelectAdapter<String, OriginalArticleListItem> provideSelectArticleAdapter() {
        return new SingleSelectAdapter<>();
    }

    /**
     * Creates a new helper around the held activity; the view is built with it.
     */
    public DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(this.activity);
    }

    /**
     * Package-private and called from the generated factory; the component passes its single view
     * instance as the first argument.
     */
    ErrorHandler provideErrorHandler(SelectOriginalArticleView selectOriginalArticleView, AlbumRepository albumRepository, ScoutNavigator scoutNavigator, DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(selectOriginalArticleView, albumRepository, scoutNavigator, deleteAccountUseCase);
    }

    /**
     * Returns a new listener with no settings, which the view receives through the component.
     */
    public EndlessScrollListener provideScrollListener() {
        return new EndlessScrollListener();
    }

    /**
     * Creates an ActivityNavigator around the held activity and returns it as a ScoutNavigator,
     * shared by the error handler and the presenter.
     */
    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(this.activity);
    }

    /**
     * The model is an OriginalArticlePresenter built from four use cases; the screen presenter
     * uses it to save the chosen article.
     */
    public OriginalArticlePresenter provideModel(GetUncachedFeedUseCase getUncachedFeedUseCase, GetExploreFeedUseCase getExploreFeedUseCase, UpdateDraftUseCase updateDraftUseCase, FeedItemDetailsUseCase feedItemDetailsUseCase) {
        return new OriginalArticlePresenter(getUncachedFeedUseCase, getExploreFeedUseCase, updateDraftUseCase, feedItemDetailsUseCase);
    }

    /**
     * The arguments follow the SelectOriginalArticlePresenter constructor order: error handler,
     * model, navigator, view.
     */
    public SelectOriginalArticlePresenter providePresenter(ErrorHandler errorHandler, OriginalArticlePresenter originalArticlePresenter, ScoutNavigator scoutNavigator, SelectOriginalArticleView selectOriginalArticleView) {
        return new SelectOriginalArticlePresenter(errorHandler, originalArticlePresenter, scoutNavigator, selectOriginalArticleView);
    }

    /**
     * Builds the view from the dialog helper, adapter and scroll listener; both the error handler
     * and the presenter receive this result.
     */
    SelectOriginalArticleView provideView(DialogAndSnackbarHelper dialogAndSnackbarHelper, SingleSelectAdapter<String, OriginalArticleListItem> singleSelectAdapter, EndlessScrollListener endlessScrollListener) {
        return new SelectOriginalArticleView(dialogAndSnackbarHelper, singleSelectAdapter, endlessScrollListener);
    }
}

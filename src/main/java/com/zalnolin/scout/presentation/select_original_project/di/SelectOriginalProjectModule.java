/*
 * Creates the screen's objects on request of the factories, each bound to the activity passed at
 * construction. The simple objects need no inputs; the view, the ErrorHandler, the
 * OriginalProjectPresenter and the SelectOriginalProjectPresenter take their inputs as parameters,
 * so the component decides which instances are shared. Every method returns a new object on each
 * call.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import app.domain.usecase.feed.GetExploreFeedUseCase;
import app.domain.usecase.feed.GetUncachedFeedUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_project.OriginalProjectListItem;
import com.zalnolin.scout.presentation.select_original_project.OriginalProjectPresenter;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectActivity;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectPresenter;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectView;

public class SelectOriginalProjectModule {

  /**
   * The activity is shared by the DialogAndSnackbarHelper and the ActivityNavigator that this
   * module builds.
   */
  private SelectOriginalProjectActivity activity;

  public SelectOriginalProjectModule(SelectOriginalProjectActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call wraps the same activity in a new DialogAndSnackbarHelper.
   */
  public DialogAndSnackbarHelper provideContext(){
    return new DialogAndSnackbarHelper(activity);
  }

  public SingleSelectAdapter<String, OriginalProjectListItem> provideCache(){
    return new SingleSelectAdapter<>();
  }

  public EndlessScrollListener provideHelper(){
    return new EndlessScrollListener();
  }

  /**
   * Package-private, like provideProjectList and providePresenter; it is reached through the
   * factories in this package.
   */
  ScoutNavigator providePreferences(){
    return new ActivityNavigator(activity);
  }

  /**
   * The three arguments are passed to the view constructor in the same order they arrive.
   */
  SelectOriginalProjectView provideProjectList(DialogAndSnackbarHelper  Context, SingleSelectAdapter<String, OriginalProjectListItem> adapter,
      EndlessScrollListener helper) {
    return new SelectOriginalProjectView(Context, adapter, helper);
  }

  /**
   * Combines the view, the repository, the navigator and the account use case into an
   * ErrorHandler.
   */
  ErrorHandler providePresenter(SelectOriginalProjectView view, AlbumRepository albumRepository,
      ScoutNavigator navigator, DeleteAccountUseCase deleteAccountUseCase) {
    return new ErrorHandler(view, albumRepository, navigator, deleteAccountUseCase);
  }

  /**
   * Four feed-related use cases, all from the ApplicationComponent, go straight into the
   * OriginalProjectPresenter constructor.
   */
  public OriginalProjectPresenter provideViewModel(GetUncachedFeedUseCase uncachedFeedUseCase,
      GetExploreFeedUseCase exploreFeedUseCase,
      UpdateDraftUseCase updateDraftUseCase,
      FeedItemDetailsUseCase itemDetailsUseCase) {
    return new OriginalProjectPresenter(uncachedFeedUseCase, exploreFeedUseCase, updateDraftUseCase,
        itemDetailsUseCase
    );
  }

  /**
   * Final assembly: the presenter receives the ErrorHandler, the OriginalProjectPresenter, the
   * navigator and the view, in that order.
   */
  public SelectOriginalProjectPresenter provideController(ErrorHandler errorHandler,
      OriginalProjectPresenter viewModel,
      ScoutNavigator preferences, SelectOriginalProjectView view) {
    return new SelectOriginalProjectPresenter(errorHandler, viewModel, preferences, view);
  }

}

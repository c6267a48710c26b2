/*
 * Creates each dependency of the about-scouting screen with a plain constructor call, so every
 * call returns a new object; any single shared instance comes from the component's caching. The
 * stored activity serves as both the Context for dialogs and the target of the ActivityNavigator.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import android.content.Context;

import com.zalnolin.scout.presentation.about_scouting.AboutScoutingActivity;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingAdapter;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingModel;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingPresenter;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.logging.AlbumRepository;
import app.usecase.aboutscouting.GetAboutScoutingPages;
import app.usecase.user.DeleteAccountUseCase;

public class AboutScoutingModule {
  private AboutScoutingActivity activity;

  public AboutScoutingModule(AboutScoutingActivity activity) {
    this.activity = activity;
  }

  /**
   * Called through ModelFactory; returns an AboutScoutingAdapter, not a model.
   */
  public AboutScoutingAdapter provideModel() {
    return new AboutScoutingAdapter();
  }

  /**
   * Called through PresenterFactory to wrap the use case in an AboutScoutingModel.
   */
  public AboutScoutingModel provideInteractor(final GetAboutScoutingPages getAboutScoutingPages) {
    return new AboutScoutingModel(getAboutScoutingPages);
  }

  public AboutScoutingPresenter providePresenter(AboutScoutingModel model,
                                                 AboutScoutingView view,
                                                 ErrorHandler errorHandler,
                                                 ScoutNavigator navigation) {
    return new AboutScoutingPresenter(model, view, errorHandler, navigation);
  }

  /**
   * The adapter and helper given here are the cached ones, so the view keeps them for the
   * component's life.
   */
  AboutScoutingView provideController(AboutScoutingAdapter adapter,
                                     DialogAndSnackbarHelper dialogCreator) {
    return new AboutScoutingView(adapter, dialogCreator);
  }

  /**
   * Returns the activity itself, so DialogAndSnackbarHelper is tied to this activity rather than
   * the Application.
   */
  Context getActivityContext() {
    return activity;
  }

  public DialogAndSnackbarHelper provideNavigator(Context context) {
    return new DialogAndSnackbarHelper(context);
  }

  /**
   * Gets the same view and navigator the presenter holds once the component caches them.
   */
  ErrorHandler provideScreen(AboutScoutingView view,
                             AlbumRepository albumRepository,
                             ScoutNavigator navigation,
                             DeleteAccountUseCase deleteAccountUseCase) {
    return new ErrorHandler(view, albumRepository, navigation, deleteAccountUseCase);
  }

  /**
   * Each call wraps the activity in a new ActivityNavigator; the component's cache keeps one.
   */
  public ScoutNavigator provideProcessor() {
    return new ActivityNavigator(activity);
  }
}

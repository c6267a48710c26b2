/*
 * Provides every object the user-language screen needs, building each one directly from the
 * arguments Dagger supplies. The activity passed to the constructor is the only state; the dialog
 * helper and the ActivityNavigator are built around it. The view, error handler and presenter are
 * assembled from objects made by the other methods. Because the component asks for the presenter,
 * which needs the model, view, error handler and navigator, calls run from the leaf methods up to
 * provideViewModel.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.language.list.LanguageAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageActivity;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageModel;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguagePresenter;
import com.zalnolin.scout.presentation.select_language.select_user_language.UserLanguageListView;
import app.usecase.language.GetLanguagesUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.SetUserLanguageUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import dagger.Module;
import dagger.Provides;

/**
 * Dagger module to help provide required dependencies into component present into scope.
 * Class has dependent variables as fields. These must be specified as
 * parameters of constructor. More about it:
 * {@link SelectUserLanguageModule#SelectUserLanguageModule(SelectUserLanguageActivity)}
 */
@Module
public class SelectUserLanguageModule {
  /**
   * Activity that the dialog helper and navigator are bound to; it is kept for as long as the
   * module lives.
   */
  private SelectUserLanguageActivity activity;

  public SelectUserLanguageModule(SelectUserLanguageActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new adapter on each call; the component caches one per component, so the view gets a
   * single adapter.
   */
  @Provides
  public LanguageAdapter provideEndpoint() {
    return new LanguageAdapter();
  }

  @Provides
  public EndlessScrollListener provideScheduler() {
    return new EndlessScrollListener();
  }

  /**
   * Combines the three language use cases from the application component into the screen's model.
   */
  @Provides
  public SelectUserLanguageModel provideInteractor(GetLanguagesUseCase getLanguagesUseCase,
                                                   GetUserLanguageUseCase getUserLanguageUseCase,
                                                   SetUserLanguageUseCase setUserLanguageUseCase) {
    return new SelectUserLanguageModel(getLanguagesUseCase, getUserLanguageUseCase, setUserLanguageUseCase);
  }

  /**
   * Builds the view from the adapter, scroll listener and dialog helper; the parameter named
   * presenter is the LanguageAdapter.
   */
  @Provides
  UserLanguageListView provideRouter(LanguageAdapter presenter,
                                     EndlessScrollListener scheduler,
                                     DialogAndSnackbarHelper common) {
    return new UserLanguageListView(presenter, scheduler, common);
  }

  /**
   * Assembles the presenter; the ErrorHandler arrives as the parameter named navigator and the
   * ScoutNavigator as the one named presenter, and they are passed on in that order.
   */
  @Provides
  public SelectUserLanguagePresenter provideViewModel(SelectUserLanguageModel model,
                                                      UserLanguageListView router,
                                                      ErrorHandler navigator,
                                                      ScoutNavigator presenter) {
    return new SelectUserLanguagePresenter(model, router, navigator, presenter);
  }

  /**
   * Binds the dialog and snackbar helper to the module's activity.
   */
  @Provides
  DialogAndSnackbarHelper provideCommon() {
    return new DialogAndSnackbarHelper(activity);
  }

  /**
   * The error handler receives the same view instance as the presenter, because the component
   * hands both its cached view.
   */
  @Provides
  ErrorHandler providePresenter(UserLanguageListView view,
                                AlbumRepository data,
                                ScoutNavigator navigator,
                                DeleteAccountUseCase repository) {
    return new ErrorHandler(view, data, navigator, repository);
  }

  /**
   * Returns an ActivityNavigator for the module's activity, exposed as a ScoutNavigator.
   */
  @Provides
  ScoutNavigator provideNavigator() {
    return new ActivityNavigator(activity);
  }
}

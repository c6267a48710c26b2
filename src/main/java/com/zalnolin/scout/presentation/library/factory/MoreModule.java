/*
 * Supplies the More screen's objects from the MoreFragment it holds: a view, a navigator bound to
 * that fragment and its activity, the error handler, the model and the presenter. Each method
 * builds a new object on every call and keeps nothing; whether an instance is reused depends on
 * the component that calls it.
 */
package com.zalnolin.scout.presentation.library.factory;

import app.logging.AlbumRepository;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.more.MoreFragment;
import com.zalnolin.scout.presentation.more.MoreModel;
import com.zalnolin.scout.presentation.more.MorePresenter;
import com.zalnolin.scout.presentation.more.MoreFragment2;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class MoreModule {
  private final MoreFragment moreFragment;

  public MoreModule(MoreFragment moreFragment) {
    this.moreFragment = moreFragment;
  }

  /**
   * Takes no input and does not use the held fragment.
   */
  MoreFragment2 provideMoreView() {
    return new MoreFragment2();
  }

  ScoutNavigator provideNavigation() {
    // Reads getActivity() at call time, so the fragment must be attached when the navigator is
    // first requested.
    return new ActivityNavigator(this.moreFragment.getActivity(), this.moreFragment);
  }

  ErrorHandler provideErrorHandler(MoreFragment2 moreView,
                                   AlbumRepository logger,
                                   ScoutNavigator navigation,
                                   DeleteAccountUseCase signOutUserUseCase) {
    return new ErrorHandler(moreView, logger, navigation, signOutUserUseCase);
  }

  /**
   * Passes the use cases straight through; MoreModel's constructor throws on any null argument.
   */
  public MoreModel provideMoreModel(UserStatusUseCase getUserStatusUseCase,
                                    GetLoggedInUserProfileUseCase getCurrentlyLoggedInUserUseCase,
                                    NotificationsFeedUseCase getNotificationsUseCase,
                                    DeleteAccountUseCase signOutUserUseCase) {
    return new MoreModel(getUserStatusUseCase,
            getCurrentlyLoggedInUserUseCase,
            getNotificationsUseCase,
            signOutUserUseCase);
  }

  /**
   * MorePresenter's constructor null-checks all four arguments, so a missing dependency fails here
   * rather than later in the screen.
   */
  public MorePresenter provideMorePresenter(MoreModel model,
                                            MoreFragment2 moreView,
                                            ScoutNavigator navigation,
                                            ErrorHandler errorHandler) {
    return new MorePresenter(model, moreView, navigation, errorHandler);
  }

}

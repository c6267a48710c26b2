/*
 * Builds the UserProfilePresenter by handing nine dependencies to the module's profileController
 * method. Together they are the model, the parcel packer, the navigator, the error handler, three
 * broadcast receivers plus the more-action receiver, and the UserProfileView. The constructor
 * stores the module and one Provider per dependency. Each get() resolves all nine Providers once,
 * in declaration order, and passes the results straight through. The view and the
 * RetryPostsReceiver used here come from the sibling factories in this package when those bindings
 * are wired to them. A null from the module throws a NullPointerException.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.UserProfileModel;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.UserProfilePresenter;
import com.zalnolin.scout.presentation.user_profile.UserProfileView;
import com.zalnolin.scout.presentation.user_profile.ui.RetryPostsReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserProfileViewModelFactory implements Factory<UserProfilePresenter> {
  private final UserProfileModule module;

  /**
   * The model is the one produced by the module's useCase method when this binding is fed by
   * ProvideUserProfileInteractorFactory.
   */
  private final Provider<UserProfileModel> userProfileModelProvider;

  private final Provider<UserProfileParcelPacker> userProfileParcelPackerProvider;

  private final Provider<ScoutNavigator> scoutNavigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<RsvpReceiver> rsvpReceiverProvider;

  private final Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider;

  /**
   * The RetryPostsReceiver handed to the presenter is what the module's imageCache() returns
   * through ProvideRetryReceiverFactory, if that factory backs this Provider.
   */
  private final Provider<RetryPostsReceiver> retryPostsReceiverProvider;

  private final Provider<MoreActionReceiver> moreActionReceiverProvider;

  /**
   * The view is resolved last in get(), after all receivers, so any side effect of building the
   * view happens after the other eight dependencies exist.
   */
  private final Provider<UserProfileView> userProfileViewProvider;

  public ProvideUserProfileViewModelFactory(UserProfileModule module,
      Provider<UserProfileModel> userProfileModelProvider,
      Provider<UserProfileParcelPacker> userProfileParcelPackerProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<RsvpReceiver> rsvpReceiverProvider,
      Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider,
      Provider<RetryPostsReceiver> retryPostsReceiverProvider,
      Provider<MoreActionReceiver> moreActionReceiverProvider,
      Provider<UserProfileView> userProfileViewProvider) {
    this.module = module;
    this.userProfileModelProvider = userProfileModelProvider;
    this.userProfileParcelPackerProvider = userProfileParcelPackerProvider;
    this.scoutNavigatorProvider = scoutNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rsvpReceiverProvider = rsvpReceiverProvider;
    this.moreActionsPressedReceiverProvider = moreActionsPressedReceiverProvider;
    this.retryPostsReceiverProvider = retryPostsReceiverProvider;
    this.moreActionReceiverProvider = moreActionReceiverProvider;
    this.userProfileViewProvider = userProfileViewProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Nine Provider.get() calls happen before profileController runs, one per argument, in the
    // listed order. If any Provider throws, the module is never called and no presenter is
    // returned.
    return Preconditions.checkNotNull(module.profileController(userProfileModelProvider.get(), userProfileParcelPackerProvider.get(), scoutNavigatorProvider.get(), errorHandlerProvider.get(), rsvpReceiverProvider.get(), moreActionsPressedReceiverProvider.get(), retryPostsReceiverProvider.get(), moreActionReceiverProvider.get(), userProfileViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience equivalent of the constructor that returns the instance as a
   * Factory<UserProfilePresenter>.
   */
  public static Factory<UserProfilePresenter> create(UserProfileModule module,
      Provider<UserProfileModel> userProfileModelProvider,
      Provider<UserProfileParcelPacker> userProfileParcelPackerProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<RsvpReceiver> rsvpReceiverProvider,
      Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider,
      Provider<RetryPostsReceiver> retryPostsReceiverProvider,
      Provider<MoreActionReceiver> moreActionReceiverProvider,
      Provider<UserProfileView> userProfileViewProvider) {
    return new ProvideUserProfileViewModelFactory(module, userProfileModelProvider, userProfileParcelPackerProvider, scoutNavigatorProvider, errorHandlerProvider, rsvpReceiverProvider, moreActionsPressedReceiverProvider, retryPostsReceiverProvider, moreActionReceiverProvider, userProfileViewProvider);
  }
}

/*
 * Dagger factory for UserPostsPresenter whose module method takes an RSVP receiver, a user feed
 * presenter, a parcel packer, an error handler and the posts view. Its inputs include
 * UserPostsView, the type ProvideViewModelFactory builds, and UserProfileParcelPacker, the type
 * ProvideRouterFactory builds.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.ui.UserFeedPresenter;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsView;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UserPostsPresenter by calling the module's provideProfilePresenter. Every get() asks
 * each of the five providers again, and nothing is cached here, so any reuse of instances has to
 * come from the providers themselves.
 */
public final class ProvidePresenterFactory implements Factory<UserPostsPresenter> {
  private final UserProfileModule module;

  private final Provider<RsvpReceiver> rsvpReceiverProvider;

  private final Provider<UserFeedPresenter> userFeedPresenterProvider;

  private final Provider<UserProfileParcelPacker> userProfileParcelPackerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserPostsView> userPostsViewProvider;

  public ProvidePresenterFactory(
      UserProfileModule module,
      Provider<RsvpReceiver> rsvpReceiverProvider,
      Provider<UserFeedPresenter> userFeedPresenterProvider,
      Provider<UserProfileParcelPacker> userProfileParcelPackerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserPostsView> userPostsViewProvider) {
    // Arguments are stored as given with no null checks; a null module or provider surfaces only
    // when get() runs.
    this.module = module;
    this.rsvpReceiverProvider = rsvpReceiverProvider;
    this.userFeedPresenterProvider = userFeedPresenterProvider;
    this.userProfileParcelPackerProvider = userProfileParcelPackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userPostsViewProvider = userPostsViewProvider;
  }

  @Override
  public UserPostsPresenter get() {
    // Providers are queried in parameter order: RSVP receiver, feed presenter, parcel packer,
    // error handler, then view. If provideProfilePresenter returns null, Preconditions throws a
    // NullPointerException carrying the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(
            rsvpReceiverProvider.get(),
            userFeedPresenterProvider.get(),
            userProfileParcelPackerProvider.get(),
            errorHandlerProvider.get(),
            userPostsViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, exposed statically and typed as Factory<UserPostsPresenter>.
   */
  public static Factory<UserPostsPresenter> create(
      UserProfileModule module,
      Provider<RsvpReceiver> rsvpReceiverProvider,
      Provider<UserFeedPresenter> userFeedPresenterProvider,
      Provider<UserProfileParcelPacker> userProfileParcelPackerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserPostsView> userPostsViewProvider) {
    return new ProvidePresenterFactory(
        module,
        rsvpReceiverProvider,
        userFeedPresenterProvider,
        userProfileParcelPackerProvider,
        errorHandlerProvider,
        userPostsViewProvider);
  }
}

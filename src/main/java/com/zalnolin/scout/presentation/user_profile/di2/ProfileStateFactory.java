/*
 * Supplies a UserFeedPresenter by passing a GetUserFeedUseCase, a GetMoreUserFeedUseCase, a
 * UserStatusUseCase and a RsvpToEventUseCase to UserProfileModule.provideProfileState. The
 * providers are held unchanged and queried only inside get, so creating the factory does not touch
 * the application component. Each get reads all four providers and builds a new presenter, and any
 * reuse comes from the DoubleCheck wrapper the component adds.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.user.GetMoreUserFeedUseCase;
import app.usecase.user.GetUserFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.user_profile.ui.UserFeedPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileStateFactory implements Factory<UserFeedPresenter> {
  private final UserProfileModule module;
  private final Provider<GetUserFeedUseCase> getUserFeedUseCaseProvider;
  private final Provider<GetMoreUserFeedUseCase> getMoreUserFeedUseCaseProvider;
  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;
  private final Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider;

  public ProfileStateFactory(UserProfileModule module,
      Provider<GetUserFeedUseCase> getUserFeedUseCaseProvider,
      Provider<GetMoreUserFeedUseCase> getMoreUserFeedUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider) {
    this.module = module;
    this.getUserFeedUseCaseProvider = getUserFeedUseCaseProvider;
    this.getMoreUserFeedUseCaseProvider = getMoreUserFeedUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.rsvpToEventUseCaseProvider = rsvpToEventUseCaseProvider;
  }

  @Override
  public UserFeedPresenter get() {
    // The providers are read left to right in the module's parameter order. A NullPointerException
    // from any delegating provider surfaces here, before the module is called.
    UserFeedPresenter provided = module.provideProfileState(getUserFeedUseCaseProvider.get(), getMoreUserFeedUseCaseProvider.get(), userStatusUseCaseProvider.get(), rsvpToEventUseCaseProvider.get());
    // Turns a null from the module into an immediate failure, as the other factories do.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation hook called from the component's initialize.
   */
  public static Factory<UserFeedPresenter> create(UserProfileModule module,
      Provider<GetUserFeedUseCase> getUserFeedUseCaseProvider,
      Provider<GetMoreUserFeedUseCase> getMoreUserFeedUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider) {
    return new ProfileStateFactory(module, getUserFeedUseCaseProvider, getMoreUserFeedUseCaseProvider, userStatusUseCaseProvider, rsvpToEventUseCaseProvider);
  }
}

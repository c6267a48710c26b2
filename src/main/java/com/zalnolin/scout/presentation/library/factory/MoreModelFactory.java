/*
 * Creates a MoreModel through MoreModule.provideMoreModel, resolving the four use cases from their
 * providers each time get() runs.
 */
package com.zalnolin.scout.presentation.library.factory;

import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.more.MoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Not cached itself; DaggerMoreComponent wraps it in DoubleCheck, so only the first get() reaches
 * the module.
 */
public final class MoreModelFactory implements Factory<MoreModel> {
  private final MoreModule module;

  private final Provider<UserStatusUseCase> userStatusUseCase;

  private final Provider<GetLoggedInUserProfileUseCase> currentlyLoggedInUserUseCase;

  private final Provider<NotificationsFeedUseCase> notificationsUseCase;

  private final Provider<DeleteAccountUseCase> signOutUserUseCase;

  public MoreModelFactory(MoreModule module, Provider<UserStatusUseCase> userStatusUseCase,
                          Provider<GetLoggedInUserProfileUseCase> currentlyLoggedInUserUseCase,
                          Provider<NotificationsFeedUseCase> notificationsUseCase,
                          Provider<DeleteAccountUseCase> signOutUserUseCase) {
    this.module = module;
    this.userStatusUseCase = userStatusUseCase;
    this.currentlyLoggedInUserUseCase = currentlyLoggedInUserUseCase;
    this.notificationsUseCase = notificationsUseCase;
    this.signOutUserUseCase = signOutUserUseCase;
  }

  /**
   * Static entry point used by the component; it does the same as the public constructor.
   */
  public static Factory<MoreModel> create(MoreModule module, Provider<UserStatusUseCase> userStatusUseCase,
                                          Provider<GetLoggedInUserProfileUseCase> currentlyLoggedInUserUseCase,
                                          Provider<NotificationsFeedUseCase> notificationsUseCase,
                                          Provider<DeleteAccountUseCase> signOutUserUseCase) {
    return new MoreModelFactory(module, userStatusUseCase, currentlyLoggedInUserUseCase, notificationsUseCase, signOutUserUseCase);
  }

  @Override
  public MoreModel get() {
    // Status, profile, notifications and deletion use cases are requested in that order before the
    // module is called; an exception from any provider stops the call.
    MoreModel moreModel = module.provideMoreModel(userStatusUseCase.get(),
            currentlyLoggedInUserUseCase.get(), notificationsUseCase.get(),
            signOutUserUseCase.get());
    // If the module returns null, this throws NullPointerException with the given message instead
    // of handing out a null model.
    return Preconditions.checkNotNull(moreModel, "Cannot return null from a non-@Nullable @Provides method");
  }
}

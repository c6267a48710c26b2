/*
 * Builds a UserProfileModel for Dagger by passing five use cases to the module's useCase method.
 * The constructor only stores the module and one Provider per use case. Nothing is resolved until
 * get(), which asks each Provider in turn and hands the results, in constructor order, to the
 * module. This class keeps no result of its own, so repeated get() calls return whatever the
 * module and Providers yield each time.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import com.zalnolin.scout.presentation.user_profile.UserProfileModel;

import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserProfileInteractorFactory implements Factory<UserProfileModel> {
  private final UserProfileModule module;

  /**
   * Each Provider field is resolved lazily, inside get(), and never during construction, so
   * building the factory does not create any use case.
   */
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  public ProvideUserProfileInteractorFactory(UserProfileModule module,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    this.module = module;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.readingListUpdateUseCaseProvider = readingListUpdateUseCaseProvider;
  }

  @Override
  public UserProfileModel get() {
    // Each Provider is asked exactly once per call, left to right, before useCase runs. If the
    // module returns null, Preconditions.checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null from here.
    return Preconditions.checkNotNull(module.useCase(getUserProfileUseCaseProvider.get(), userStatusUseCaseProvider.get(), followUserUseCaseProvider.get(), blockUserUseCaseProvider.get(), readingListUpdateUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that does the same as the constructor and hands the instance back as a plain
   * Factory, so wiring code need not name this class.
   */
  public static Factory<UserProfileModel> create(UserProfileModule module,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    return new ProvideUserProfileInteractorFactory(module, getUserProfileUseCaseProvider, userStatusUseCaseProvider, followUserUseCaseProvider, blockUserUseCaseProvider, readingListUpdateUseCaseProvider);
  }
}

/*
 * Connects six application-level use cases to the user-list interactor: followers, following,
 * event attendees, follow, block and user id. The use-case providers are kept unresolved until
 * get(), which passes them in a fixed order to UserListModule.provideUserListInteractor(). That
 * method returns a new UserListModel.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.user_list.UserListModel;
import app.usecase.event.GetEventAttendeesUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetUserFollowersUseCase;
import app.usecase.user.GetUserFollowingUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a UserListModel built from six use cases. Each get() resolves all six providers and
 * creates a new interactor. A single instance per component comes only from the DoubleCheck
 * wrapper the component applies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideUserListInteractorFactory implements Factory<UserListModel> {
  private final UserListModule module;

  // In DaggerUserListComponent, each of these providers calls the ApplicationComponent on every
  // get() without caching. Whether separate interactors share use-case instances therefore depends
  // on that component.
  private final Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider;

  private final Provider<GetUserFollowingUseCase> getUserFollowingUseCaseProvider;

  private final Provider<GetEventAttendeesUseCase> getEventAttendeesUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public ProvideUserListInteractorFactory(
      UserListModule module,
      Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider,
      Provider<GetUserFollowingUseCase> getUserFollowingUseCaseProvider,
      Provider<GetEventAttendeesUseCase> getEventAttendeesUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.module = module;
    this.getUserFollowersUseCaseProvider = getUserFollowersUseCaseProvider;
    this.getUserFollowingUseCaseProvider = getUserFollowingUseCaseProvider;
    this.getEventAttendeesUseCaseProvider = getEventAttendeesUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  // Argument order follows provideUserListInteractor's parameters. All six have different types,
  // so reordering them would fail to compile rather than silently swap two dependencies.
  @Override
  public UserListModel get() {
    return Preconditions.checkNotNull(
        module.provideUserListInteractor(
            getUserFollowersUseCaseProvider.get(),
            getUserFollowingUseCaseProvider.get(),
            getEventAttendeesUseCaseProvider.get(),
            followUserUseCaseProvider.get(),
            blockUserUseCaseProvider.get(),
            getUserIdUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static entry point that the component uses. It only stores the providers and resolves none of
  // them.
  public static Factory<UserListModel> create(
      UserListModule module,
      Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider,
      Provider<GetUserFollowingUseCase> getUserFollowingUseCaseProvider,
      Provider<GetEventAttendeesUseCase> getEventAttendeesUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new ProvideUserListInteractorFactory(
        module,
        getUserFollowersUseCaseProvider,
        getUserFollowingUseCaseProvider,
        getEventAttendeesUseCaseProvider,
        followUserUseCaseProvider,
        blockUserUseCaseProvider,
        getUserIdUseCaseProvider);
  }
}

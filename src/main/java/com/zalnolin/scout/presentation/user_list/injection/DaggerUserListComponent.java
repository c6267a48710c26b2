/*
 * Builds the object graph for one UserListActivity and injects its presenter and view into it. The
 * Builder collects a UserListModule and an ApplicationComponent, and build() creates the
 * component, whose initialize() links the providers in dependency order. Use cases and the album
 * repository come from the ApplicationComponent through small adapter providers that cache
 * nothing. Every object made by the module is wrapped in DoubleCheck, so it is created once per
 * component and shared. Nothing is built until inject() asks for the UserListPresenter, which
 * resolves the whole chain beneath it: navigator, UserListAdapter, DialogAndSnackbarHelper,
 * UserListView, ErrorHandler, UserListDisplayInfoPacker and UserListModel.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_list.UserListActivity;
import com.zalnolin.scout.presentation.user_list.UserListActivityMembersInjector;
import com.zalnolin.scout.presentation.user_list.UserListAdapter;
import com.zalnolin.scout.presentation.user_list.UserListModel;
import com.zalnolin.scout.presentation.user_list.UserListDisplayInfoPacker;
import com.zalnolin.scout.presentation.user_list.UserListPresenter;
import com.zalnolin.scout.presentation.user_list.UserListView;
import app.logging.AlbumRepository;
import app.usecase.event.GetEventAttendeesUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetUserFollowersUseCase;
import app.usecase.user.GetUserFollowingUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Several field names do not match their types: userListPresenterProvider yields a
 * UserListAdapter, userListAdapterProvider a UserListDisplayInfoPacker, userListInteractorProvider
 * a UserListModel, userListControllerProvider a UserListPresenter, combinedPresenterProvider an
 * ErrorHandler and activityContextProvider a DialogAndSnackbarHelper. Check the type before
 * reusing a field.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserListComponent implements UserListInjector.Injector {
  // Memoized, so the single UserListView built here is the one injected into the activity and also
  // the one passed to the ErrorHandler and the UserListPresenter.
  private Provider<UserListView> userListViewProvider;
  private Provider<DialogAndSnackbarHelper> activityContextProvider;

  // Memoized, so one ScoutNavigator goes to the UserListAdapter, the ErrorHandler and the
  // UserListPresenter.
  private Provider<ScoutNavigator> navigatorProvider;

  private Provider<UserListAdapter> userListPresenterProvider;

  // Like the other application-component providers in this class, this one is not memoized. Each
  // get() asks the ApplicationComponent again, so whether the same use case is reused depends on
  // that component.
  private Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider;

  private Provider<GetUserFollowingUseCase> getUserFollowingUseCaseProvider;

  private Provider<GetEventAttendeesUseCase> getEventAttendeesUseCaseProvider;

  private Provider<FollowUserUseCase> followUserUseCaseProvider;

  private Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private Provider<UserListModel> userListInteractorProvider;

  private Provider<UserListDisplayInfoPacker> userListAdapterProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private Provider<ErrorHandler> combinedPresenterProvider;

  private Provider<UserListPresenter> userListControllerProvider;

  // Private, so instances come only from Builder.build(), which has already checked that both
  // inputs are set.
  private DaggerUserListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each factory copies the provider fields it is given at creation time, so a
  // provider must be assigned before any later factory is built from it. For example, moving the
  // navigatorProvider assignment below userListPresenterProvider would hand that factory a null
  // provider, and its first get() would throw NullPointerException. Only providers are created in
  // this method, not the objects themselves.
  private void initialize(final Builder builder) {

    this.getUserFollowersUseCaseProvider =
        new GetUserFollowersUseCaseProvider(builder.applicationComponent);

    this.getUserFollowingUseCaseProvider =
        new GetUserFollowingUseCaseProvider(builder.applicationComponent);

    this.getEventAttendeesUseCaseProvider =
        new GetEventAttendeesUseCaseProvider(builder.applicationComponent);

    this.followUserUseCaseProvider =
        new FollowUserUseCaseProvider(builder.applicationComponent);

    this.blockUserUseCaseProvider =
        new BlockUserUseCaseProvider(builder.applicationComponent);

    this.getUserIdUseCaseProvider =
        new GetUserIdUseCaseProvider(builder.applicationComponent);

    // DoubleCheck turns a factory that builds a new object on every call into a lazy single
    // instance for this component. Every module-made object below is wrapped the same way.
    this.userListInteractorProvider =
        DoubleCheck.provider(
            ProvideUserListInteractorFactory.create(
                builder.userListModule,
                getUserFollowersUseCaseProvider,
                getUserFollowingUseCaseProvider,
                getEventAttendeesUseCaseProvider,
                followUserUseCaseProvider,
                blockUserUseCaseProvider,
                getUserIdUseCaseProvider));

    this.userListAdapterProvider =
        DoubleCheck.provider(ProvideUserListAdapterFactory.create(builder.userListModule));

    this.navigatorProvider =
        DoubleCheck.provider(ProvideNavigatorFactory.create(builder.userListModule));

    this.userListPresenterProvider =
        DoubleCheck.provider(
            ProvideUserListPresenterFactory.create(builder.userListModule, navigatorProvider));

    this.activityContextProvider =
        DoubleCheck.provider(ProvideActivityContextFactory.create(builder.userListModule));

    this.userListViewProvider =
        DoubleCheck.provider(
            ProvideUserListRouterFactory.create(
                builder.userListModule, userListPresenterProvider, activityContextProvider));

    // This provider and the next one feed only the ErrorHandler factory below.
    this.albumRepositoryProvider =
        new AlbumRepositoryProvider(builder.applicationComponent);

    this.deleteAccountUseCaseProvider =
        new DeleteAccountUseCaseProvider(builder.applicationComponent);

    this.combinedPresenterProvider =
        DoubleCheck.provider(
            ProvideCombinedPresenterFactory.create(
                builder.userListModule,
                userListViewProvider,
                albumRepositoryProvider,
                navigatorProvider,
                deleteAccountUseCaseProvider));

    // Assigned last because it depends on five earlier providers; resolving it builds the whole
    // graph.
    this.userListControllerProvider =
        DoubleCheck.provider(
            ProvideUserListControllerFactory.create(
                builder.userListModule,
                userListInteractorProvider,
                userListAdapterProvider,
                combinedPresenterProvider,
                navigatorProvider,
                userListViewProvider));
  }

  // The presenter is requested first, and building it also builds the UserListView as one of its
  // inputs. The second get() then returns that same memoized view, so the activity and the
  // presenter share it. The method returns the instance it was given.
  private UserListActivity injectUserListActivity(UserListActivity instance) {
    UserListActivityMembersInjector.injectPresenter(instance, userListControllerProvider.get());

    UserListActivityMembersInjector.injectView(instance, userListViewProvider.get());

    return instance;
  }

  // Each call reuses this component's cached objects, so injecting a second activity with the same
  // component would give it the same presenter and view.
  @Override
  public void inject(UserListActivity userListActivity) {
    injectUserListActivity(userListActivity);
  }

  // Collects the two required inputs. Each setter rejects null at once with NullPointerException
  // through Preconditions.checkNotNull, and build() rejects a missing input with
  // IllegalStateException. If a setter is called twice, the last value wins.
  public static final class Builder {
    private UserListModule userListModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each call creates a new component with its own cached graph, even when the same Builder is
     * reused.
     */
    public UserListInjector.Injector build() {
      if (userListModule == null) {
        throw new IllegalStateException(UserListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserListComponent(this);
    }

    public Builder userListModule(UserListModule userListModule) {
      this.userListModule = Preconditions.checkNotNull(userListModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Adapts one ApplicationComponent accessor to a Provider, and a null from the accessor throws
  // NullPointerException with the given message. The seven classes below follow the same pattern
  // for other accessors.
  private static class GetUserFollowersUseCaseProvider implements Provider<GetUserFollowersUseCase> {
    private final ApplicationComponent applicationComponent;

    GetUserFollowersUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetUserFollowersUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.getUserFollowersUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetUserFollowingUseCaseProvider implements Provider<GetUserFollowingUseCase> {
    private final ApplicationComponent applicationComponent;

    GetUserFollowingUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetUserFollowingUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.getUserFollowingUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetEventAttendeesUseCaseProvider implements Provider<GetEventAttendeesUseCase> {
    private final ApplicationComponent applicationComponent;

    GetEventAttendeesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetEventAttendeesUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.getEventAttendeesUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FollowUserUseCaseProvider implements Provider<FollowUserUseCase> {
    private final ApplicationComponent applicationComponent;

    FollowUserUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FollowUserUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.followUserUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BlockUserUseCaseProvider implements Provider<BlockUserUseCase> {
    private final ApplicationComponent applicationComponent;

    BlockUserUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BlockUserUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.blockUserUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetUserIdUseCaseProvider implements Provider<GetUserIdUseCase> {
    private final ApplicationComponent applicationComponent;

    GetUserIdUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetUserIdUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.getUserIdUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the AlbumRepository that the ErrorHandler factory receives as its dataProvider.
  private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    AlbumRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.albumRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    DeleteAccountUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.deleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

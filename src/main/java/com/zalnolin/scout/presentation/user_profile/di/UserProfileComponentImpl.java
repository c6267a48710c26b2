/*
 * Wires the user-profile screen's object graph and injects it into UserProfileActivity. A Builder
 * collects a UserProfileModule and an ApplicationComponent, and build() checks both before
 * constructing the component. initialize then creates every provider in dependency order:
 * module-backed providers are wrapped in DoubleCheck so each object is made once per component,
 * while application-level dependencies are fetched from ApplicationComponent again on every get().
 * inject finally pulls the presenter and the view from those providers and hands them to
 * UserProfileActivityInjector.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.OptionsMenuInvalidator;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.FollowCountFormatter;
import com.zalnolin.scout.presentation.user_profile.LocaleProvider;
import com.zalnolin.scout.presentation.user_profile.UserProfileActivity;
import com.zalnolin.scout.presentation.user_profile.UserProfileActivityInjector;
import com.zalnolin.scout.presentation.user_profile.UserProfileModel;
import com.zalnolin.scout.presentation.user_profile.UserProfilePagerAdapter;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.UserProfilePresenter;
import com.zalnolin.scout.presentation.user_profile.UserProfileView;
import com.zalnolin.scout.presentation.user_profile.ui.RetryPostsReceiver;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the Injector interface that UserProfileInjector returns from build(); after
 * construction, the only entry point is inject(UserProfileActivity).
 */
public final class UserProfileComponentImpl implements UserProfileInjector.Injector {
  /**
   * Each field's generic type, not its name, tells what it supplies. This one yields
   * AlbumRepository from the application component.
   */
  private Provider<AlbumRepository> settingsStoreProvider;

  private Provider<DeleteAccountUseCase> sessionStore;

  private Provider<DialogAndSnackbarHelper> resourceHelper;

  /**
   * Memoized UserProfileView that is passed to the ErrorHandler factory and the presenter factory
   * and also read by injectActivity, so every consumer within this component shares one view.
   */
  private Provider<UserProfileView> profilePresenter;

  private Provider<FollowCountFormatter> followersPresenterFactory;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<UserProfileParcelPacker> navigatorProvider;

  private Provider<UserProfilePagerAdapter> profileAdapterSourceProvider;

  private Provider<OptionsMenuInvalidator> imageLoaderProvider;

  private Provider<ErrorHandler> profileInteractorProvider;

  private Provider<FollowUserUseCase> followRepositoryProvider;

  private Provider<BlockUserUseCase> profileDataSourceProvider;

  private Provider<ReadingListUpdateUseCase> preferencesProvider;

  private Provider<ScoutNavigator> dialogManagerProvider;

  private Provider<RsvpReceiver> backgroundSchedulerProvider;

  private Provider<MoreActionsPressedReceiver> backgroundExecutorProvider;

  private Provider<MoreActionReceiver> threadPoolProvider;

  private Provider<RetryPostsReceiver> imageCacheProvider;

  private Provider<UserProfileModel> useCaseProvider;

  private Provider<LocaleProvider> localeProvider;

  /**
   * Memoized UserProfilePresenter. It is assigned last because its factory takes nine of the other
   * providers plus the module.
   */
  private Provider<UserProfilePresenter> profileControllerProvider;

  private Provider<GetUserProfileUseCase> userRepositoryProvider;

  private Provider<UserStatusUseCase> analyticsTrackerProvider;

  /**
   * Private so that instances come only through Builder.build(), which has already rejected a
   * missing module or application component.
   */
  private UserProfileComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current field values, not the fields, so a
   * provider used as an argument must be assigned on an earlier line; otherwise the factory would
   * capture null and throw NullPointerException on its first get(). For example, profilePresenter
   * needs profileAdapterSourceProvider, imageLoaderProvider, followersPresenterFactory,
   * fragmentManagerProvider and resourceHelper, and all of them are assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The application-level use cases are not wrapped in DoubleCheck. Each get() calls through to
    // ApplicationComponent, which decides whether the instance is shared.
    this.userRepositoryProvider =
        new UserRepositoryProvider(builder.applicationComponent);
    this.analyticsTrackerProvider =
        new AnalyticsTrackerProvider(builder.applicationComponent);
    this.followRepositoryProvider =
        new FollowRepositoryProvider(builder.applicationComponent);
    this.profileDataSourceProvider =
        new ProfileDataSourceProvider(builder.applicationComponent);
    this.preferencesProvider =
        new PreferencesProvider(builder.applicationComponent);
    // The UserProfileModel provider draws on the five application providers created just above,
    // and DoubleCheck caches the first model it builds.
    this.useCaseProvider =
        DoubleCheck.provider(
            ProvideUserProfileInteractorFactory.create(
                builder.userProfileModule,
                userRepositoryProvider,
                analyticsTrackerProvider,
                followRepositoryProvider,
                profileDataSourceProvider,
                preferencesProvider));
    // The UserProfileParcelPacker is memoized so the pager-adapter factory and the presenter
    // factory receive the same packer instance.
    this.navigatorProvider =
        DoubleCheck.provider(ProvideUserProfileParcelPackerFactory.create(builder.userProfileModule));
    this.dialogManagerProvider =
        DoubleCheck.provider(DialogManagerFactory.create(builder.userProfileModule));
    // Context and FragmentManager both come from the activity held by the module. The memoized
    // FragmentManager is shared by the pager-adapter and view factories.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.userProfileModule));
    this.fragmentManagerProvider =
        DoubleCheck.provider(FragmentManagerFactory.create(builder.userProfileModule));
    // The UserProfilePagerAdapter provider takes the Context, FragmentManager and packer providers
    // assigned on the preceding lines.
    this.profileAdapterSourceProvider =
        DoubleCheck.provider(
            ProvideUserProfileNavigatorFactory.create(
                builder.userProfileModule,
                contextProvider,
                fragmentManagerProvider,
                navigatorProvider));
    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoaderFactory.create(builder.userProfileModule));
    // The LocaleProvider must be assigned before followersPresenterFactory, whose get() resolves
    // it first.
    this.localeProvider = DoubleCheck.provider(ProfileViewFactory.create(builder.userProfileModule));
    this.followersPresenterFactory =
        DoubleCheck.provider(
            FollowersPresenterFactory.create(builder.userProfileModule, localeProvider));
    this.resourceHelper =
        DoubleCheck.provider(ResourceHelperFactory.create(builder.userProfileModule));
    // Builds the memoized UserProfileView from the adapter, the menu invalidator, the follow-count
    // formatter, the FragmentManager and the dialog helper.
    this.profilePresenter =
        DoubleCheck.provider(
            ProvideUserProfilePresenterFactory.create(
                builder.userProfileModule,
                profileAdapterSourceProvider,
                imageLoaderProvider,
                followersPresenterFactory,
                fragmentManagerProvider,
                resourceHelper));
    // These two application-level providers are created just before the ErrorHandler factory,
    // which is their only consumer in this component.
    this.settingsStoreProvider =
        new SettingsStoreProvider(builder.applicationComponent);
    this.sessionStore =
        new SessionStoreProvider(builder.applicationComponent);
    // The ErrorHandler receives the same memoized view and navigator providers that are also given
    // to the presenter factory below.
    this.profileInteractorProvider =
        DoubleCheck.provider(
            ProfileInteractorFactory.create(
                builder.userProfileModule,
                profilePresenter,
                settingsStoreProvider,
                dialogManagerProvider,
                sessionStore));
    // RsvpReceiver and MoreActionsPressedReceiver come from ApplicationComponent on each get().
    // RetryPostsReceiver and MoreActionReceiver are instead built through module-backed factories
    // and cached per component.
    this.backgroundSchedulerProvider =
        new BackgroundSchedulerProvider(builder.applicationComponent);
    this.backgroundExecutorProvider =
        new BackgroundExecutorProvider(builder.applicationComponent);
    this.imageCacheProvider =
        DoubleCheck.provider(ProvideRetryReceiverFactory.create(builder.userProfileModule));
    this.threadPoolProvider =
        DoubleCheck.provider(ThreadPoolFactory.create(builder.userProfileModule));
    // This is the final step. The presenter provider combines the model, packer, navigator, error
    // handler, four receivers and view, but nothing is constructed yet, because DoubleCheck defers
    // all work until the first get().
    this.profileControllerProvider =
        DoubleCheck.provider(
            ProvideUserProfileViewModelFactory.create(
                builder.userProfileModule,
                useCaseProvider,
                navigatorProvider,
                dialogManagerProvider,
                profileInteractorProvider,
                backgroundSchedulerProvider,
                backgroundExecutorProvider,
                imageCacheProvider,
                threadPoolProvider,
                profilePresenter));
  }

  /**
   * Fetches the presenter first, then the view. Because profilePresenter is memoized, the view set
   * on the activity is the same instance every other consumer of that provider in this component
   * receives.
   */
  private UserProfileActivity injectActivity(UserProfileActivity instance) {
    UserProfileActivityInjector.setPresenter(instance, profileControllerProvider.get());
    UserProfileActivityInjector.setView(instance, profilePresenter.get());
    return instance;
  }

  /**
   * The cached objects belong to this component. Calling inject again on the same component hands
   * out the same presenter and view rather than new ones.
   */
  @Override
  public void inject(UserProfileActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null immediately with a
   * NullPointerException, and build() rejects any input that was never set.
   */
  public static final class Builder {
    private UserProfileModule userProfileModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type before any provider exists. For
     * example, an unset module gives
     * "com.zalnolin.scout.presentation.user_profile.di.UserProfileModule must be set".
     */
    public UserProfileInjector.Injector build() {
      if (userProfileModule == null) {
        throw new IllegalStateException(UserProfileModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new UserProfileComponentImpl(this);
    }
  }

  /**
   * Adapts an ApplicationComponent accessor to a Provider. Each get() calls the accessor anew,
   * throws NullPointerException if it returns null, and keeps no cache. The other nested providers
   * below follow the same pattern; this one feeds RsvpReceiver to the presenter factory.
   */
  private static class BackgroundSchedulerProvider implements Provider<RsvpReceiver> {
    private final ApplicationComponent applicationComponent;

    BackgroundSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RsvpReceiver get() {
      return Preconditions.checkNotNull(
          applicationComponent.rsvpReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds MoreActionsPressedReceiver to the presenter factory, fetching it on every get().
   */
  private static class BackgroundExecutorProvider
      implements Provider<MoreActionsPressedReceiver> {
    private final ApplicationComponent applicationComponent;

    BackgroundExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MoreActionsPressedReceiver get() {
      return Preconditions.checkNotNull(
          applicationComponent.moreActionsPressedReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds GetUserProfileUseCase to the UserProfileModel provider as its first dependency.
   */
  private static class UserRepositoryProvider implements Provider<GetUserProfileUseCase> {
    private final ApplicationComponent applicationComponent;

    UserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetUserProfileUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.getUserProfileUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds ReadingListUpdateUseCase to the UserProfileModel provider as its fifth dependency.
   */
  private static class PreferencesProvider implements Provider<ReadingListUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    PreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReadingListUpdateUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.readingListUpdateUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds BlockUserUseCase to the UserProfileModel provider as its fourth dependency.
   */
  private static class ProfileDataSourceProvider implements Provider<BlockUserUseCase> {
    private final ApplicationComponent applicationComponent;

    ProfileDataSourceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BlockUserUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.blockUserUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds UserStatusUseCase to the UserProfileModel provider as its second dependency.
   */
  private static class AnalyticsTrackerProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    AnalyticsTrackerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserStatusUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds AlbumRepository to the ErrorHandler factory.
   */
  private static class SettingsStoreProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    SettingsStoreProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds FollowUserUseCase to the UserProfileModel provider as its third dependency.
   */
  private static class FollowRepositoryProvider implements Provider<FollowUserUseCase> {
    private final ApplicationComponent applicationComponent;

    FollowRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FollowUserUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.followUserUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds DeleteAccountUseCase to the ErrorHandler factory as its last argument.
   */
  private static class SessionStoreProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    SessionStoreProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

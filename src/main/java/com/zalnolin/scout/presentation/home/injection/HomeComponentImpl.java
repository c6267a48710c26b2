/*
 * Builds and holds the object graph for one HomeActivity and injects it. Objects built from the
 * activity come through HomeModule via the per-type factories, and use cases and receivers come
 * from the ApplicationComponent through the small nested providers. Most activity-side providers
 * are wrapped in DoubleCheck, so inside one component each of them builds its object once and
 * shares it, while the nested providers query the application component again on every get. The
 * graph is wired once in the constructor, and inject then pulls the HomePresenter and HomeFragment
 * into the activity.
 */
package com.zalnolin.scout.presentation.home.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.filter.usecase.GetFilterCount;
import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.user.RegisterPushTokenUseCase;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.EventsTabReceiver;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.home.HomeActivityInjector;
import com.zalnolin.scout.presentation.home.HomeFragment;
import com.zalnolin.scout.presentation.home.HomeModel;
import com.zalnolin.scout.presentation.home.HomePresenter;
import com.zalnolin.scout.presentation.home.HomeTabsAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeComponentImpl implements HomeInjector.Component {
  /**
   * Each field is assigned once in initialize and read afterwards only through get; field names do
   * not match the types they supply, so go by the declared type.
   */
  private Provider<ScoutNavigator> presenterProvider;

  private Provider<GetFilterCount> clientProvider;

  private Provider<UserStatusUseCase> settingsProvider;

  private Provider<NotificationsFeedUseCase> storageProvider;

  private Provider<RegisterPushTokenUseCase> locationProvider;

  private Provider<ReadingListUpdateUseCase> preferencesProvider;

  /**
   * Cached: the HomeModel is built once from the five use-case providers and reused by the
   * HomePresenter.
   */
  private Provider<HomeModel> homePresenterProvider;

  private Provider<MoreActionsPressedReceiver> backgroundJobProvider;

  private Provider<EventsTabReceiver> backgroundTaskProvider;

  private Provider<MoreActionReceiver> backgroundQueueProvider;

  private Provider<Context> contextProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<HomeTabsAdapter> homeToolbarProvider;

  private Provider<DialogAndSnackbarHelper> activityHelperProvider;

  /**
   * Cached, so the HomeFragment injected as the view is the same instance handed to the
   * ErrorHandler and the HomePresenter.
   */
  private Provider<HomeFragment> homeScreenProvider;

  private Provider<AlbumRepository> taskProvider;

  private Provider<DeleteAccountUseCase> helperProvider;

  private Provider<ErrorHandler> homeCoordinatorProvider;

  private Provider<HomePresenter> homeDelegateProvider;

  /**
   * The graph is fully wired before the component is returned, so inject can be called right after
   * build.
   */
  private HomeComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the current value of the provider fields passed to
   * it, so a dependency must be assigned before the line that uses it, or the factory would hold
   * null and fail with NullPointerException on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenterProvider = DoubleCheck.provider(NavigationFactory.create(builder.module));

    // Plain providers that delegate to the application component are not cached here, so every get
    // asks it again.
    this.clientProvider = new ClientProvider(builder.appComponent);

    this.settingsProvider = new SettingsProvider(builder.appComponent);

    this.storageProvider = new StorageProvider(builder.appComponent);

    this.locationProvider = new LocationProvider(builder.appComponent);

    this.preferencesProvider = new PreferencesProvider(builder.appComponent);

    // Captures the five use-case providers above, which is why they are assigned first;
    // DoubleCheck keeps the first HomeModel.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenterFactory.create(
                builder.module,
                clientProvider,
                settingsProvider,
                storageProvider,
                locationProvider,
                preferencesProvider));

    this.backgroundJobProvider = new BackgroundJobProvider(builder.appComponent);

    this.backgroundTaskProvider = new BackgroundTaskProvider(builder.appComponent);

    // Context and FragmentManager are assigned before HomeTabsAdapter, which needs both; each is
    // cached so one instance is shared downstream.
    this.backgroundQueueProvider = DoubleCheck.provider(BackgroundFactory.create(builder.module));

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.module));

    this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(builder.module));

    this.homeToolbarProvider =
        DoubleCheck.provider(
            HomeToolbarFactory.create(builder.module, contextProvider, fragmentManagerProvider));

    this.activityHelperProvider = DoubleCheck.provider(ActivityHelperFactory.create(builder.module));

    // Combines the cached HomeTabsAdapter, FragmentManager and DialogAndSnackbarHelper; the same
    // FragmentManager instance reaches both the adapter and the fragment.
    this.homeScreenProvider =
        DoubleCheck.provider(
            HomePresenterFactory2.create(
                builder.module,
                homeToolbarProvider,
                fragmentManagerProvider,
                activityHelperProvider));

    // These two feed only the ErrorHandler below, so they must exist before it is wired.
    this.taskProvider = new TaskProvider(builder.appComponent);

    this.helperProvider = new HelperProvider(builder.appComponent);

    // Reuses the cached HomeFragment and ScoutNavigator, so the ErrorHandler sees the same
    // instances as the HomePresenter.
    this.homeCoordinatorProvider =
        DoubleCheck.provider(
            HomeCoordinatorFactory.create(
                builder.module, homeScreenProvider, taskProvider, presenterProvider, helperProvider));

    // Assigned last because it depends on nearly every provider above, including the cached
    // HomeFragment and ErrorHandler.
    this.homeDelegateProvider =
        DoubleCheck.provider(
            HomeDelegateFactory.create(
                builder.module,
                presenterProvider,
                homePresenterProvider,
                backgroundJobProvider,
                backgroundTaskProvider,
                backgroundQueueProvider,
                homeScreenProvider,
                homeCoordinatorProvider));
  }

  /**
   * The first get on homeDelegateProvider builds the whole graph: navigator, HomeModel, receivers,
   * HomeFragment (with adapter, manager and helper) and ErrorHandler; the following
   * homeScreenProvider get then returns the already cached HomeFragment rather than a new one.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivityInjector.injectPresenter(instance, homeDelegateProvider.get());
    HomeActivityInjector.injectView(instance, homeScreenProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * Collects the two required inputs; the HomeModule and ApplicationComponent stored here are read
   * by initialize and shared by every provider of the built component.
   */
  public static final class Builder {
    private HomeModule module;

    private ApplicationComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked here rather than in the setters, so a missing setter call surfaces
     * as IllegalStateException at build time; each call builds a new component with its own
     * caches.
     */
    public HomeInjector.Component build() {
      if (module == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder setModule(HomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This provider and the eight like it below all delegate each get to one ApplicationComponent
   * method without caching, and turn a null result into NullPointerException with the shown
   * message.
   */
  private static class HelperProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent appComponent;

    HelperProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      // A null from the application component fails here rather than being passed into the
      // ErrorHandler.
      return Preconditions.checkNotNull(
          appComponent.deleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TaskProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent appComponent;

    TaskProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          appComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BackgroundTaskProvider implements Provider<EventsTabReceiver> {
    private final ApplicationComponent appComponent;

    BackgroundTaskProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventsTabReceiver get() {
      return Preconditions.checkNotNull(
          appComponent.eventsTabReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BackgroundJobProvider implements Provider<MoreActionsPressedReceiver> {
    private final ApplicationComponent appComponent;

    BackgroundJobProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MoreActionsPressedReceiver get() {
      return Preconditions.checkNotNull(
          appComponent.moreActionsPressedReceiver(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesProvider implements Provider<ReadingListUpdateUseCase> {
    private final ApplicationComponent appComponent;

    PreferencesProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReadingListUpdateUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.readingListUpdateUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationProvider implements Provider<RegisterPushTokenUseCase> {
    private final ApplicationComponent appComponent;

    LocationProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterPushTokenUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.registerPushTokenUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StorageProvider implements Provider<NotificationsFeedUseCase> {
    private final ApplicationComponent appComponent;

    StorageProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NotificationsFeedUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.notificationsFeedUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SettingsProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent appComponent;

    SettingsProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserStatusUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.userStatusUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClientProvider implements Provider<GetFilterCount> {
    private final ApplicationComponent appComponent;

    ClientProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetFilterCount get() {
      return Preconditions.checkNotNull(
          appComponent.getFilterCount(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

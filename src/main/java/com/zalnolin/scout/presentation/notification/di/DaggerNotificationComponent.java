/*
 * Wires the notification screen's objects for one NotificationActivity. The Builder collects a
 * NotificationModule and an ApplicationComponent, initialize chains factories into providers, and
 * inject hands the activity its presenter and fragment. Every provider built from the module is
 * wrapped in DoubleCheck, so each of those objects is created at most once per component. The
 * nested providers instead forward to the application component on every get. Each factory
 * captures the providers it is given at create time, so initialize must assign them in dependency
 * order.
 */
package com.zalnolin.scout.presentation.notification.di;

import android.content.Context;

import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.notifications.UnreadNotificationsUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.image.TypefaceLoader;
import app.logging.AlbumRepository;
import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notification.NotificationActivity;
import com.zalnolin.scout.presentation.notification.NotificationActivityInjector;
import com.zalnolin.scout.presentation.notification.NotificationFragment;
import com.zalnolin.scout.presentation.notification.NotificationModel;
import com.zalnolin.scout.presentation.notification.NotificationPresenter;
import com.zalnolin.scout.presentation.notification.adapter.NotificationAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationInjector.ActivityInjector {
  private Provider<TimeFormatter> navigatorProvider;

  private Provider<ScoutNavigator> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<TypefaceLoader> preferencesProvider;

  private Provider<NotificationAdapter> adapterProvider;

  private Provider<EndlessScrollListener> scrollListenerProvider;

  private Provider<NotificationFragment> fragmentProvider;

  private Provider<AlbumRepository> connectivityProvider;

  private Provider<DeleteAccountUseCase> assetStoreProvider;

  private Provider<ErrorHandler> notificationPresenterProvider;

  private Provider<UserStatusUseCase> analyticsProvider;

  private Provider<NotificationsFeedUseCase> storeProvider;

  private Provider<UnreadNotificationsUseCase> dataStoreProvider;

  private Provider<NotificationModel> notificationInteractorProvider;

  private Provider<PermissionChecker2> storeLoaderProvider;

  private Provider<NotificationPresenter> viewModelProvider;

  /**
   * Private; instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerNotificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not cached: each get asks the application component for its TimeFormatter again.
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);

    // One ScoutNavigator per component, shared by the adapter, the error handler and the presenter
    // through this same provider.
    this.presenterProvider = DoubleCheck.provider(NavigatorFactory.create(builder.moduleHolder));

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.moduleHolder));

    // Reads contextProvider, so that field must be assigned first; otherwise the factory would
    // capture null.
    this.preferencesProvider =
        DoubleCheck.provider(
            ProvideNotificationManagerFactory.create(builder.moduleHolder, contextProvider));

    // Needs the three providers assigned above, and feeds the fragment provider below.
    this.adapterProvider =
        DoubleCheck.provider(
            AdapterFactory.create(
                builder.moduleHolder, navigatorProvider, presenterProvider, preferencesProvider));

    this.scrollListenerProvider =
        DoubleCheck.provider(ScrollListenerFactory.create(builder.moduleHolder));

    // Cached, so the fragment given to the error handler, to the presenter factory and to the
    // activity is one instance.
    this.fragmentProvider =
        DoubleCheck.provider(
            ProvideNotificationListViewFactory.create(
                builder.moduleHolder, adapterProvider, scrollListenerProvider));

    this.connectivityProvider = new ConnectivityProvider(builder.applicationComponent);

    this.assetStoreProvider = new AssetStoreProvider(builder.applicationComponent);

    // Builds the ErrorHandler from the fragment, the AlbumRepository, the DeleteAccountUseCase and
    // the navigator.
    this.notificationPresenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.moduleHolder,
                fragmentProvider,
                connectivityProvider,
                assetStoreProvider,
                presenterProvider));

    this.analyticsProvider = new AnalyticsProvider(builder.applicationComponent);

    this.storeProvider = new StoreProvider(builder.applicationComponent);

    this.dataStoreProvider = new DataStoreProvider(builder.applicationComponent);

    // The three use-case providers are uncached, but this wrapper builds the NotificationModel
    // only once.
    this.notificationInteractorProvider =
        DoubleCheck.provider(
            ProvideNotificationModelFactory.create(
                builder.moduleHolder, analyticsProvider, storeProvider, dataStoreProvider));

    // Supplies the PermissionChecker2 passed on to the presenter.
    this.storeLoaderProvider =
        DoubleCheck.provider(ProvideNavigatorFactory.create(builder.moduleHolder));

    // Assigned last because it depends on five providers set earlier. Its first get builds the
    // error handler, the model and, through them, the fragment.
    this.viewModelProvider =
        DoubleCheck.provider(
            ProvideNotificationPresenterFactory.create(
                builder.moduleHolder,
                notificationPresenterProvider,
                notificationInteractorProvider,
                storeLoaderProvider,
                presenterProvider,
                fragmentProvider));
  }

  private NotificationActivity injectActivity(NotificationActivity instance) {
    // The presenter is requested first, which builds the fragment through the chain. The
    // fragmentProvider.get that follows returns that same cached fragment, so the activity's view
    // and the presenter's view are one object.
    NotificationActivityInjector.injectNotificationPresenter(instance, viewModelProvider.get());
    NotificationActivityInjector.injectNotificationView(instance, fragmentProvider.get());
    return instance;
  }

  @Override
  public void inject(NotificationActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private NotificationModule moduleHolder;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both the module and the application component must be set before build; a missing one raises
     * IllegalStateException naming its class.
     */
    public NotificationInjector.ActivityInjector build() {
      if (moduleHolder == null) {
        throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(this);
    }

    public Builder setModule(NotificationModule module) {
      // checkNotNull rejects null at once, so build only has to catch setters that were never
      // called.
      this.moduleHolder = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each nested provider calls one application-component method per get and turns a null result
   * into a NullPointerException with the shown message. None of them caches.
   */
  private static class NavigatorProvider implements Provider<TimeFormatter> {
    private final ApplicationComponent component;

    NavigatorProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TimeFormatter get() {
      TimeFormatter navigator =
          Preconditions.checkNotNull(component.timeFormatter(), "Cannot return null from a non-@Nullable component method");
      return navigator;
    }
  }

  private static class ConnectivityProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent component;

    ConnectivityProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository albumRepository =
          Preconditions.checkNotNull(component.albumRepository(), "Cannot return null from a non-@Nullable component method");
      return albumRepository;
    }
  }

  private static class AssetStoreProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent component;

    AssetStoreProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase userRepository =
          Preconditions.checkNotNull(component.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
      return userRepository;
    }
  }

  private static class AnalyticsProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent component;

    AnalyticsProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public UserStatusUseCase get() {
      UserStatusUseCase analyticsTracker =
          Preconditions.checkNotNull(component.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
      return analyticsTracker;
    }
  }

  private static class StoreProvider implements Provider<NotificationsFeedUseCase> {
    private final ApplicationComponent component;

    StoreProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public NotificationsFeedUseCase get() {
      NotificationsFeedUseCase store =
          Preconditions.checkNotNull(component.notificationsFeedUseCase(), "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }

  private static class DataStoreProvider implements Provider<UnreadNotificationsUseCase> {
    private final ApplicationComponent component;

    DataStoreProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public UnreadNotificationsUseCase get() {
      UnreadNotificationsUseCase store =
          Preconditions.checkNotNull(component.unreadNotificationsUseCase(), "Cannot return null from a non-@Nullable component method");
      return store;
    }
  }
}

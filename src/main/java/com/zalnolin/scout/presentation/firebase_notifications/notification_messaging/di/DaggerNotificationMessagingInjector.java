/*
 * Generated Dagger code that fills a FirebaseNotificationMessagingService's dependencies. A
 * Builder collects a NotificationManagerModule and an ApplicationComponent, and build() refuses to
 * run unless both are set. The constructor wraps the module's factory in a caching provider.
 * injectMembers then takes the notification manager from that provider and the use case and logger
 * from the application component, null-checks the component's results, and hands each one to
 * FirebaseNotificationMessagingInjector.
 */
package com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.di;

import android.app.NotificationManager;

import app.user.UserRolesUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.FirebaseNotificationMessagingInjector;
import com.zalnolin.scout.presentation.firebase_notifications.notification_messaging.FirebaseNotificationMessagingService;

public final class DaggerNotificationMessagingInjector implements NotificationMessagingComponent.Injector {
  /**
   * DoubleCheck caches the first value, so every get() on one injector returns the same
   * NotificationManager.
   */
  private javax.inject.Provider<NotificationManager> notificationManagerProvider;

  private ApplicationComponent applicationComponent;

  private DaggerNotificationMessagingInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder create() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module is read from the builder here, so the builder's checks in build() guarantee it is
    // non-null.
    this.notificationManagerProvider = dagger.internal.DoubleCheck.provider(NotificationManagerFactory.create(builder.notificationManagerModule));
    this.applicationComponent = builder.applicationComponent;
  }

  private FirebaseNotificationMessagingService injectMembers(FirebaseNotificationMessagingService instance) {
    FirebaseNotificationMessagingInjector.setNotificationManager(instance, notificationManagerProvider.get());
    UserRolesUseCase userRolesUseCase = applicationComponent.userRolesUseCase();
    // A null from the application component throws NullPointerException with this message before
    // the field is set.
    dagger.internal.Preconditions.checkNotNull(userRolesUseCase, "Cannot return null from a non-@Nullable component method");
    FirebaseNotificationMessagingInjector.setUserRolesUseCase(instance, userRolesUseCase);
    AlbumRepository logger = applicationComponent.albumRepository();
    dagger.internal.Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
    FirebaseNotificationMessagingInjector.setLogger(instance, logger);
    return instance;
  }

  @Override
  public void inject(FirebaseNotificationMessagingService instance) {
    // Returns nothing, and the instance is changed in place.
    injectMembers(instance);
  }

  public static final class Builder {
    private NotificationManagerModule notificationManagerModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      dagger.internal.Preconditions.checkNotNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }

    public NotificationMessagingComponent.Injector build() {
      // Each required piece is checked separately, and the exception names the type that is
      // missing.
      if(notificationManagerModule == null) {
        throw new IllegalStateException(NotificationManagerModule.class.getCanonicalName() + " must be set");
      }
      if(applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationMessagingInjector(this);
    }

    public Builder notificationManagerModule(NotificationManagerModule notificationManagerModule) {
      dagger.internal.Preconditions.checkNotNull(notificationManagerModule);
      this.notificationManagerModule = notificationManagerModule;
      return this;
    }
  }
}

/*
 * Wires a ScoutNotificationService. The Builder takes a NotificationModule and an
 * ApplicationComponent. initialize() builds providers for the two use cases and a memoized
 * KnownScoutPlacesModel, and inject() hands that model to the service through
 * ScoutNotificationServiceInjector. The use cases are read from the application component when the
 * model is first built. The model is then reused for the life of this component instance.
 */
package com.zalnolin.scout.presentation.background.notification;

import app.usecase.scoutplaces.DeleteScoutPlacesUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.KnownScoutPlacesModel;
import com.zalnolin.scout.presentation.background.geofencing.ScoutNotificationService;
import com.zalnolin.scout.presentation.background.geofencing.ScoutNotificationServiceInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNotificationServiceComponent implements NotificationServiceInjector.Injector {
  private Provider<ScoutPlaceIdsUseCase> preferencesProvider;

  private Provider<DeleteScoutPlacesUseCase> channelProvider;

  private Provider<KnownScoutPlacesModel> presenterProvider;

  private DaggerNotificationServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The use-case providers are created before the presenter factory because it captures them.
    // Neither caches: each get() goes back to the application component.
    this.preferencesProvider = new PreferencesProvider(builder.appComponent);
    this.channelProvider = new ChannelProvider(builder.appComponent);
    // DoubleCheck keeps a single model per component. The first get() calls the module, and later
    // calls return the cached value.
    this.presenterProvider =
        DoubleCheck.provider(
            NotificationPresenterFactory.create(
                builder.module, preferencesProvider, channelProvider));
  }

  @Override
  public void inject(ScoutNotificationService placesService) {
    injectNotificationService(placesService);
  }

  /**
   * Only the model is injected. The first call here is where the model and both use cases are
   * actually created, so a null from the module or the application component fails at this point
   * with a NullPointerException.
   */
  private ScoutNotificationService injectNotificationService(ScoutNotificationService instance) {
    ScoutNotificationServiceInjector.injectModel(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NotificationModule module;

    private ApplicationComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have run before this; a missing part fails with an IllegalStateException
     * naming the unset type.
     */
    public NotificationServiceInjector.Injector build() {
      if (module == null) {
        throw new IllegalStateException(
            NotificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationServiceComponent(this);
    }

    public Builder setModule(NotificationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.appComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's delete use-case accessor to a Provider, rejecting a null
   * result with a NullPointerException on every get().
   */
  private static class ChannelProvider implements Provider<DeleteScoutPlacesUseCase> {
    private final ApplicationComponent appComponent;

    ChannelProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeleteScoutPlacesUseCase get() {
      return Preconditions.checkNotNull(appComponent.deleteScoutPlacesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesProvider implements Provider<ScoutPlaceIdsUseCase> {
    private final ApplicationComponent appComponent;

    PreferencesProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScoutPlaceIdsUseCase get() {
      return Preconditions.checkNotNull(appComponent.scoutPlaceIdsUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

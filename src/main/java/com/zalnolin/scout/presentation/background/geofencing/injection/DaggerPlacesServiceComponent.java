/*
 * Wires a ScoutPlacesService with its dependencies. The Builder collects a PlacesServiceModule and
 * an ApplicationComponent. initialize() turns them into a graph of providers. inject() then pushes
 * the resulting objects into the service through ScoutPlacesServiceInjector. Use cases come
 * straight from the application component on each request. The GeofenceManager, Context and
 * GeofenceHelper are each memoized by DoubleCheck, so each is created at most once per component
 * instance.
 */
package com.zalnolin.scout.presentation.background.geofencing.injection;

import android.content.Context;

import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.geofencing.GeofenceHelper;
import com.zalnolin.scout.presentation.background.geofencing.GeofenceManager;
import com.zalnolin.scout.presentation.background.geofencing.ScoutPlacesService;
import com.zalnolin.scout.presentation.background.geofencing.ScoutPlacesServiceInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPlacesServiceComponent implements PlacesServiceInjector.Injector {
  private Provider<ScoutFeedItemsUseCase> geofencingClientProvider;

  private Provider<ScoutPlaceIdsUseCase> preferencesProvider;

  private Provider<GeofenceManager> geofenceManagerProvider;

  private ApplicationComponent appComponent;

  private Provider<Context> contextProvider;

  private Provider<GeofenceHelper> geofenceHelperProvider;

  private DaggerPlacesServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both use-case providers defer to the application component at get() time, so whatever
    // scoping that component applies is kept. They are assigned before the manager factory that
    // captures them is created.
    this.geofencingClientProvider = new GeofencingClientProvider(builder.appComponent);
    this.preferencesProvider = new PreferencesProvider(builder.appComponent);
    // With DoubleCheck, the first get() builds the GeofenceManager and later calls return that
    // same instance. The two use cases are therefore pulled only during that first build.
    this.geofenceManagerProvider =
        DoubleCheck.provider(
            GeofenceManagerFactory.create(
                builder.module, geofencingClientProvider, preferencesProvider));
    // Kept for injectPlacesService(), which reads the permission checker and the logger's value
    // directly from the application component instead of through a provider.
    this.appComponent = builder.appComponent;
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.module));
    // The helper factory is given the memoized Context provider, so the helper is built with the
    // service the module was constructed with.
    this.geofenceHelperProvider =
        DoubleCheck.provider(GeofenceHelperFactory.create(builder.module, contextProvider));
  }

  @Override
  public void inject(ScoutPlacesService placesService) {
    injectPlacesService(placesService);
  }

  /**
   * The manager and helper are created lazily on their first get(), so the first injection is
   * where a null from the module or the application component surfaces as a NullPointerException.
   */
  private ScoutPlacesService injectPlacesService(ScoutPlacesService instance) {
    ScoutPlacesServiceInjector.injectModel(instance, geofenceManagerProvider.get());
    ScoutPlacesServiceInjector.injectPermissionChecker(
        instance, Preconditions.checkNotNull(appComponent.permissionChecker(), "Cannot return null from a non-@Nullable component method"));
    ScoutPlacesServiceInjector.injectGeofencingHelper(instance, geofenceHelperProvider.get());
    ScoutPlacesServiceInjector.injectLogger(
        instance, Preconditions.checkNotNull(appComponent.albumRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PlacesServiceModule module;

    private ApplicationComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have run before build(). A missing part fails with an
     * IllegalStateException naming the unset type, and the setters themselves already reject null
     * with a NullPointerException.
     */
    public PlacesServiceInjector.Injector build() {
      if (module == null) {
        throw new IllegalStateException(
            PlacesServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlacesServiceComponent(this);
    }

    public Builder setModule(PlacesServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.appComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's use-case accessor to a Provider, failing with a
   * NullPointerException if the accessor returns null. There is no caching, so each get() calls
   * the component again.
   */
  private static class GeofencingClientProvider implements Provider<ScoutFeedItemsUseCase> {
    private final ApplicationComponent appComponent;

    GeofencingClientProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScoutFeedItemsUseCase get() {
      return Preconditions.checkNotNull(appComponent.scoutFeedItemsUseCase(), "Cannot return null from a non-@Nullable component method");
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

/*
 * Dagger component that builds the object graph for TutorialActivity from a TutorialModule and the
 * application-wide ApplicationComponent. The Builder checks that both are supplied, and the
 * constructor runs initialize to chain the providers. inject then pulls the TutorialPresenter and
 * TutorialView out of that chain and sets them on the activity through TutorialActivityInjector.
 * Providers for module-made objects are wrapped in DoubleCheck, so each is built at most once per
 * component, while the three nested providers forward to ApplicationComponent on every call.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import androidx.fragment.app.FragmentManager;
import app.country.SetCountryUseCase;
import app.domain.usecase.location.GetLocationNameUseCase;
import app.image.LocationCountryResolver;
import app.shared.core.platform.permission.PermissionChecker2;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.tutorial.TutorialActivity;
import com.zalnolin.scout.presentation.tutorial.TutorialActivityInjector;
import com.zalnolin.scout.presentation.tutorial.TutorialModel;
import com.zalnolin.scout.presentation.tutorial.TutorialPagerAdapter;
import com.zalnolin.scout.presentation.tutorial.TutorialPresenter;
import com.zalnolin.scout.presentation.tutorial.TutorialView;

public final class TutorialComponent implements TutorialInjector.Injector {
  private javax.inject.Provider<TutorialModel> controllerProvider;

  private javax.inject.Provider<GetLocationNameUseCase> sharedServiceProvider;

  private javax.inject.Provider<PermissionChecker2> storageProvider;

  private javax.inject.Provider<ScoutNavigator> presenterProvider;

  private javax.inject.Provider<SetCountryUseCase> controllerProvider2;

  private javax.inject.Provider<TutorialView> routerProvider;

  private javax.inject.Provider<FragmentManager> fragmentManagerProvider;

  private javax.inject.Provider<TutorialPagerAdapter> viewProvider;

  private javax.inject.Provider<LocationCountryResolver> configProvider;

  private javax.inject.Provider<TutorialPresenter> injectorProvider;

  private TutorialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assignment order matters: each factory captures the provider reference when it is created.
    // Every provider must therefore be set before the line that passes it on, or the factory would
    // hold null and fail on get().
    controllerProvider2 = new ClientProvider(builder.applicationComponent);
    sharedServiceProvider = new SharedServiceProvider(builder.applicationComponent);
    // DoubleCheck.provider caches the first result, so the TutorialModel, and the use cases it
    // receives from the application component, are fetched once for this component.
    controllerProvider = dagger.internal.DoubleCheck.provider(ProvideControllerFactory.create(builder.tutorialModule, controllerProvider2, sharedServiceProvider));
    storageProvider = dagger.internal.DoubleCheck.provider(ProvideStorageFactory.create(builder.tutorialModule));
    presenterProvider = dagger.internal.DoubleCheck.provider(ProvidePresenterFactory.create(builder.tutorialModule));
    fragmentManagerProvider = dagger.internal.DoubleCheck.provider(ProvideFragmentManagerFactory.create(builder.tutorialModule));
    viewProvider = dagger.internal.DoubleCheck.provider(ProvideViewFactory.create(builder.tutorialModule, fragmentManagerProvider));
    // ConfigProvider is left uncached, but only the cached presenter factory below reads it, so
    // the resolver is requested once per component.
    configProvider = new ConfigProvider(builder.applicationComponent);
    routerProvider = dagger.internal.DoubleCheck.provider(ProvideRouterFactory.create(builder.tutorialModule, viewProvider));
    // The presenter factory reads routerProvider, the same cached provider injectActivity uses, so
    // the presenter and the activity share one TutorialView.
    injectorProvider = dagger.internal.DoubleCheck.provider(ProvideTutorialPresenterFactory.create(builder.tutorialModule, routerProvider, presenterProvider, storageProvider, configProvider, controllerProvider));
  }

  @Override
  public void inject(TutorialActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is fetched first, which builds and caches the TutorialView; the second call then
   * returns that same view rather than a new one.
   */
  private TutorialActivity injectActivity(TutorialActivity instance) {
    TutorialActivityInjector.injectPresenter(instance, injectorProvider.get());
    TutorialActivityInjector.injectView(instance, routerProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs, and both setters reject null with a NullPointerException. A
   * builder can be built more than once, each time yielding a separate component with its own
   * cached objects.
   */
  public static final class Builder {
    private TutorialModule tutorialModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * application component.
     */
    public TutorialInjector.Injector build() {
      if (tutorialModule == null) {
        throw new IllegalStateException(TutorialModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new TutorialComponent(this);
    }

    public Builder setModule(TutorialModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.tutorialModule = module;
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      dagger.internal.Preconditions.checkNotNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }
  }

  /**
   * Adapter exposing ApplicationComponent.getLocationNameUseCase as a provider; it caches nothing
   * and checks the result for null on every get().
   */
  private static class SharedServiceProvider implements javax.inject.Provider<GetLocationNameUseCase> {
    private final ApplicationComponent applicationComponent;

    SharedServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetLocationNameUseCase get() {
      GetLocationNameUseCase result = applicationComponent.getLocationNameUseCase();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern, for the LocationCountryResolver.
   */
  private static class ConfigProvider implements javax.inject.Provider<LocationCountryResolver> {
    private final ApplicationComponent applicationComponent;

    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationCountryResolver get() {
      LocationCountryResolver result = applicationComponent.locationCountryResolver();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern, for SetCountryUseCase; its instance feeds controllerProvider2.
   */
  private static class ClientProvider implements javax.inject.Provider<SetCountryUseCase> {
    private final ApplicationComponent applicationComponent;

    ClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetCountryUseCase get() {
      SetCountryUseCase result = applicationComponent.setCountryUseCase();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
}

package com.zalnolin.scout.presentation.tutorial.di;

import androidx.fragment.app.FragmentManager;
import app.country.SetCountryUseCase;
import app.domain.usecase.location.GetLocationNameUseCase;
import app.image.LocationCountryResolver;
import app.common.core.util.permission.PermissionChecker2;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.tutorial.TutorialActivity;
import com.zalnolin.scout.presentation.tutorial.TutorialActivityInjector;
import com.zalnolin.scout.presentation.tutorial.TutorialModel;
import com.zalnolin.scout.presentation.tutorial.TutorialPagerAdapter;
import com.zalnolin.scout.presentation.tutorial.TutorialPresenter;
import com.zalnolin.scout.presentation.tutorial.TutorialView;

/**
 * Builds the tutorial screen's object graph from a TutorialModule bound to one activity and the
 * app-wide ApplicationComponent. Field names do not match their types, so go by the type argument:
 * presenterProvider yields a ScoutNavigator and routerProvider a TutorialView.
 */
public final class TutorialComponent implements TutorialInjector.Injector {
  private f.a.a_2<TutorialModel> controllerProvider;

  private f.a.a_2<GetLocationNameUseCase> sharedServiceProvider;

  private f.a.a_2<PermissionChecker2> storageProvider;

  private f.a.a_2<ScoutNavigator> presenterProvider;

  private f.a.a_2<SetCountryUseCase> controllerProvider2;

  private f.a.a_2<TutorialView> routerProvider;

  private f.a.a_2<FragmentManager> fragmentManagerProvider;

  private f.a.a_2<TutorialPagerAdapter> viewProvider;

  private f.a.a_2<LocationCountryResolver> configProvider;

  private f.a.a_2<TutorialPresenter> injectorProvider;

  private TutorialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider references it is given, so a field must be
   * assigned before any line that passes it on. Moving the viewProvider line above
   * fragmentManagerProvider would hand the factory a null field, and its get() would fail later,
   * not here.
   */
  private void initialize(final Builder builder) {
    controllerProvider2 = new ClientProvider(builder.applicationComponent);
    sharedServiceProvider = new SharedServiceProvider(builder.applicationComponent);
    controllerProvider = d.a.a_2.a(ProvideControllerFactory.create(builder.tutorialModule, controllerProvider2, sharedServiceProvider));
    storageProvider = d.a.a_2.a(ProvideStorageFactory.create(builder.tutorialModule));
    presenterProvider = d.a.a_2.a(ProvidePresenterFactory.create(builder.tutorialModule));
    fragmentManagerProvider = d.a.a_2.a(ProvideFragmentManagerFactory.create(builder.tutorialModule));
    viewProvider = d.a.a_2.a(ProvideViewFactory.create(builder.tutorialModule, fragmentManagerProvider));
    configProvider = new ConfigProvider(builder.applicationComponent);
    routerProvider = d.a.a_2.a(ProvideRouterFactory.create(builder.tutorialModule, viewProvider));
    // This takes all five upstream providers, so it has to stay last.
    injectorProvider = d.a.a_2.a(ProvideTutorialPresenterFactory.create(builder.tutorialModule, routerProvider, presenterProvider, storageProvider, configProvider, controllerProvider));
  }

  @Override
  public void inject(TutorialActivity activity) {
    injectActivity(activity);
  }

  /**
   * These two calls are the only place the graph is pulled, so nothing tutorial-specific is built
   * until inject runs.
   */
  private TutorialActivity injectActivity(TutorialActivity instance) {
    TutorialActivityInjector.injectPresenter(instance, injectorProvider.get());
    TutorialActivityInjector.injectView(instance, routerProvider.get());
    return instance;
  }

  public static final class Builder {
    private TutorialModule tutorialModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both the module and the application component must be set first; a missing one throws
     * IllegalStateException naming its class.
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
      d.a.c_2.a(module);
      this.tutorialModule = module;
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      d.a.c_2.a(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }
  }

  /**
   * Asks the application component on every get() and holds nothing but the component reference;
   * the same pattern is used by ConfigProvider and ClientProvider.
   */
  private static class SharedServiceProvider implements f.a.a_2<GetLocationNameUseCase> {
    private final ApplicationComponent applicationComponent;

    SharedServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetLocationNameUseCase get() {
      GetLocationNameUseCase result = applicationComponent.getLocationNameUseCase();
      d.a.c_2.b(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class ConfigProvider implements f.a.a_2<LocationCountryResolver> {
    private final ApplicationComponent applicationComponent;

    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationCountryResolver get() {
      LocationCountryResolver result = applicationComponent.getLocationCountryResolver();
      d.a.c_2.b(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class ClientProvider implements f.a.a_2<SetCountryUseCase> {
    private final ApplicationComponent applicationComponent;

    ClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetCountryUseCase get() {
      SetCountryUseCase result = applicationComponent.getSetCountryUseCase();
      d.a.c_2.b(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
}

/*
 * Builds and holds the splash screen's object graph. The builder collects a SplashModule and an
 * application component, initialize wires providers for the use cases, model, view, navigator,
 * play-services helper and presenter, and inject writes the presenter and view into an activity.
 * Every provider except the two use-case providers is wrapped in DoubleCheck, so each yields one
 * instance per component. The use cases come from the application component, and everything else
 * comes from the module.
 */
package com.zalnolin.scout.presentation.splash.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.splash.SplashActivity;
import com.zalnolin.scout.presentation.splash.SplashActivityMembersInjector;
import com.zalnolin.scout.presentation.splash.SplashModel;
import com.zalnolin.scout.presentation.splash.SplashPresenter;
import com.zalnolin.scout.presentation.splash.SplashView;

import app.cache.CacheCleaner;
import app.usecase.userstatus.UserStatusUseCase;
import app.image.PlayServicesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashInjector.SplashComponent {
  private Provider<SplashModel> modelProvider;

  private Provider<SplashView> viewProvider;

  private Provider<ScoutNavigator> navigationProvider;

  private Provider<PlayServicesHelper> playServicesWrapperProvider;

  private Provider<SplashPresenter> presenterProvider;

  /**
   * Not cached, so each get asks the application component again; the cached model provider calls
   * it only once per component.
   */
  private Provider<CacheCleaner> applicationLaunchUseCaseProvider;

  private Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: the use-case providers must exist before the model provider that takes them,
    // and the presenter provider is created last because it takes the other four.
    this.applicationLaunchUseCaseProvider =
        new ApplicationLaunchUseCaseProvider(builder.applicationComponent);

    this.userStatusUseCaseProvider =
        new UserStatusUseCaseProvider(builder.applicationComponent);

    this.modelProvider = DoubleCheck.provider(SplashModelProvider.create(builder.splashModule, applicationLaunchUseCaseProvider, userStatusUseCaseProvider));

    this.viewProvider = DoubleCheck.provider(SplashViewProvider.create(builder.splashModule));

    this.navigationProvider = DoubleCheck.provider(NavigationProvider.create(builder.splashModule));

    this.playServicesWrapperProvider =
        DoubleCheck.provider(PlayServicesWrapperProvider.create(builder.splashModule));

    this.presenterProvider =
        DoubleCheck.provider(
            SplashPresenterProvider.create(builder.splashModule, modelProvider, viewProvider, navigationProvider, playServicesWrapperProvider));
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Resolving the presenter first also creates the cached view. The following viewProvider.get
    // returns that same instance, so the activity and the presenter share one SplashView.
    SplashActivityMembersInjector.setPresenter(instance, presenterProvider.get());
    SplashActivityMembersInjector.setView(instance, viewProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * Adapts the application component's cacheCleaner accessor to a Provider.
   */
  private static class ApplicationLaunchUseCaseProvider implements Provider<CacheCleaner> {
    private final ApplicationComponent applicationComponent;

    ApplicationLaunchUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CacheCleaner get() {
      // checkNotNull turns a null from the application component into a NullPointerException with
      // this message instead of passing null on.
      return Preconditions.checkNotNull(applicationComponent.cacheCleaner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    UserStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserStatusUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SplashModule splashModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder setSplashModule(SplashModule splashModule) {
      // Null arguments are rejected here with NullPointerException; a setter that was never called
      // is caught later, in build.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SplashInjector.SplashComponent build() {
      // Fails with IllegalStateException naming whichever dependency was never set, checking the
      // module first.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(com.zalnolin.scout.presentation.application.di.ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }
  }
}

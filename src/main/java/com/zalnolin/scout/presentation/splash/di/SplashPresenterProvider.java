/*
 * Factory that resolves the model, view, navigator and play-services helper from their providers
 * and passes them to the module to build a presenter. It fails with NullPointerException if the
 * module returns null.
 */
package com.zalnolin.scout.presentation.splash.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.splash.SplashModel;
import com.zalnolin.scout.presentation.splash.SplashPresenter;
import com.zalnolin.scout.presentation.splash.SplashView;

import app.image.PlayServicesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashPresenterProvider implements Factory<SplashPresenter> {
  private final SplashModule module;

  /**
   * Held as providers so each dependency is resolved at get time; when these are DoubleCheck
   * providers, the presenter receives the same cached instances that other consumers see.
   */
  private final Provider<SplashModel> modelProvider;

  private final Provider<SplashView> viewProvider;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<PlayServicesHelper> playServicesWrapperProvider;

  public SplashPresenterProvider(
      SplashModule module,
      Provider<SplashModel> modelProvider,
      Provider<SplashView> viewProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<PlayServicesHelper> playServicesWrapperProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
    this.playServicesWrapperProvider = playServicesWrapperProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are evaluated in the order model, view, navigator, helper, so with uncached
    // providers each get creates all four afresh.
    return Preconditions.checkNotNull(
        module.providePresenter(
            modelProvider.get(),
            viewProvider.get(),
            navigationProvider.get(),
            playServicesWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry used by the component; takes the same arguments as the constructor.
   */
  public static Factory<SplashPresenter> create(
      SplashModule module,
      Provider<SplashModel> modelProvider,
      Provider<SplashView> viewProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<PlayServicesHelper> playServicesWrapperProvider) {
    return new SplashPresenterProvider(module, modelProvider, viewProvider,
			navigationProvider, playServicesWrapperProvider);
  }
}

/*
 * Dagger factory that assembles the TutorialPresenter from five dependencies: on each get() it
 * pulls a TutorialView, ScoutNavigator, PermissionChecker2, LocationCountryResolver and
 * TutorialModel from its providers, in that order, and hands them to
 * TutorialModule.provideTutorialPresenter. The providers are read only inside get(), so the
 * factory can be built before any of those objects exist. Whether get() sees shared or new
 * instances depends on how the component wraps each provider.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import app.image.LocationCountryResolver;
import app.shared.core.platform.permission.PermissionChecker2;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.tutorial.TutorialModel;
import com.zalnolin.scout.presentation.tutorial.TutorialPresenter;
import com.zalnolin.scout.presentation.tutorial.TutorialView;

public final class ProvideTutorialPresenterFactory implements dagger.internal.Factory<TutorialPresenter> {
  private final TutorialModule module;

  /**
   * Field names follow the module's provide methods, not the types: routerProvider yields the
   * TutorialView, presenterProvider the ScoutNavigator, storageProvider the PermissionChecker2.
   */
  private final javax.inject.Provider<TutorialView> routerProvider;

  private final javax.inject.Provider<ScoutNavigator> presenterProvider;

  private final javax.inject.Provider<PermissionChecker2> storageProvider;

  private final javax.inject.Provider<LocationCountryResolver> clientProvider;

  private final javax.inject.Provider<TutorialModel> controllerProvider;

  public ProvideTutorialPresenterFactory(TutorialModule module, javax.inject.Provider<TutorialView> routerProvider,
      javax.inject.Provider<ScoutNavigator> presenterProvider, javax.inject.Provider<PermissionChecker2> storageProvider,
      javax.inject.Provider<LocationCountryResolver> clientProvider,
      javax.inject.Provider<TutorialModel> controllerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.controllerProvider = controllerProvider;
  }

  public static dagger.internal.Factory<TutorialPresenter> create(TutorialModule module,
      javax.inject.Provider<TutorialView> routerProvider, javax.inject.Provider<ScoutNavigator> presenterProvider,
      javax.inject.Provider<PermissionChecker2> storageProvider,
      javax.inject.Provider<LocationCountryResolver> clientProvider, javax.inject.Provider<TutorialModel> controllerProvider) {
    return new ProvideTutorialPresenterFactory(module, routerProvider, presenterProvider, storageProvider, clientProvider, controllerProvider);
  }

  @Override
  public TutorialPresenter get() {
    // Argument order must match provideTutorialPresenter's parameters. The module then reorders
    // them for the TutorialPresenter constructor, putting the PermissionChecker2 before the
    // ScoutNavigator.
    TutorialPresenter result = module.provideTutorialPresenter(routerProvider.get(), presenterProvider.get(), storageProvider.get(), clientProvider.get(), controllerProvider.get());
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

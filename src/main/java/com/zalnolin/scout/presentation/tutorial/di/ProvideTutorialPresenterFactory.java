package com.zalnolin.scout.presentation.tutorial.di;

import app.image.LocationCountryResolver;
import app.common.core.util.permission.PermissionChecker2;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.tutorial.TutorialModel;
import com.zalnolin.scout.presentation.tutorial.TutorialPresenter;
import com.zalnolin.scout.presentation.tutorial.TutorialView;

public final class ProvideTutorialPresenterFactory implements d.a.b_2<TutorialPresenter> {
  private final TutorialModule module;

  private final f.a.a_2<TutorialView> routerProvider;

  private final f.a.a_2<ScoutNavigator> presenterProvider;

  private final f.a.a_2<PermissionChecker2> storageProvider;

  /**
   * Supplies the LocationCountryResolver, despite the field name.
   */
  private final f.a.a_2<LocationCountryResolver> clientProvider;

  private final f.a.a_2<TutorialModel> controllerProvider;

  public ProvideTutorialPresenterFactory(TutorialModule module, f.a.a_2<TutorialView> routerProvider,
      f.a.a_2<ScoutNavigator> presenterProvider, f.a.a_2<PermissionChecker2> storageProvider,
      f.a.a_2<LocationCountryResolver> clientProvider,
      f.a.a_2<TutorialModel> controllerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.controllerProvider = controllerProvider;
  }

  public static d.a.b_2<TutorialPresenter> create(TutorialModule module,
      f.a.a_2<TutorialView> routerProvider, f.a.a_2<ScoutNavigator> presenterProvider,
      f.a.a_2<PermissionChecker2> storageProvider,
      f.a.a_2<LocationCountryResolver> clientProvider, f.a.a_2<TutorialModel> controllerProvider) {
    return new ProvideTutorialPresenterFactory(module, routerProvider, presenterProvider, storageProvider, clientProvider, controllerProvider);
  }

  @Override
  public TutorialPresenter get() {
    // Java evaluates these arguments left to right, so the TutorialView (and through it the pager
    // adapter and FragmentManager) is obtained before the navigator, permission checker, resolver
    // and model. The order must match provideTutorialPresenter's parameters, not the
    // TutorialPresenter constructor's.
    TutorialPresenter result = module.provideTutorialPresenter(routerProvider.get(), presenterProvider.get(), storageProvider.get(), clientProvider.get(), controllerProvider.get());
    d.a.c_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

/*
 * Builds the SelectOrganizationPresenter, which the activity receives as its presenter, from an
 * ErrorHandler, the SelectOrganizationModel, the navigator and the view. Each get() resolves the
 * four providers and hands the values to SelectOrganizationModule.provideScreenPresenter. The
 * component gives it the same cached navigator and view providers that the other factories use, so
 * the presenter shares those instances with the ErrorHandler and with the activity.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationModel;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationPresenter;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<SelectOrganizationPresenter> {
  private final SelectOrganizationModule module;

  /**
   * Supplies the ErrorHandler that becomes the first argument of provideScreenPresenter.
   */
  private final Provider<ErrorHandler> presenterProvider;

  private final Provider<SelectOrganizationModel> viewModelProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<SelectOrganizationView> controllerProvider;

  public ScreenPresenterFactory(SelectOrganizationModule module,
      Provider<ErrorHandler> presenterProvider, Provider<SelectOrganizationModel> viewModelProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<SelectOrganizationView> controllerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SelectOrganizationPresenter get() {
    // Resolving controllerProvider here creates the view on first use if nothing has asked for it
    // yet; a null presenter from the module fails with a NullPointerException.
    return Preconditions.checkNotNull(module.provideScreenPresenter(presenterProvider.get(), viewModelProvider.get(), navigatorProvider.get(), controllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectOrganizationPresenter> create(SelectOrganizationModule module,
      Provider<ErrorHandler> presenterProvider, Provider<SelectOrganizationModel> viewModelProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<SelectOrganizationView> controllerProvider) {
    return new ScreenPresenterFactory(module, presenterProvider, viewModelProvider, navigatorProvider, controllerProvider);
  }
}

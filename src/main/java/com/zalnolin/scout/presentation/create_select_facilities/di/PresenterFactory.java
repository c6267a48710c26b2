/*
 * Creates the screen presenter from the model, navigator, error handler and list view, each
 * resolved from its provider when get runs. With the component's cached providers, the navigator
 * and list view passed here are the same instances the error handler received. The list view is
 * also the one injected into the activity. The component caches the result as well.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesModel;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesPresenter;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CreateSelectFacilitiesPresenter> {
  private final CreateSelectFacilitiesModule module;

  private final Provider<CreateSelectFacilitiesModel> modelProvider;

  private final Provider<ScoutNavigator> routerProvider;

  private final Provider<ErrorHandler> screenProvider;

  /**
   * Supplies the same cached list view that the component holds as listControllerProvider.
   */
  private final Provider<CreateSelectFacilitiesView> listProvider;

  public PresenterFactory(
      CreateSelectFacilitiesModule module,
      Provider<CreateSelectFacilitiesModel> modelProvider,
      Provider<ScoutNavigator> routerProvider,
      Provider<ErrorHandler> screenProvider,
      Provider<CreateSelectFacilitiesView> listProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.routerProvider = routerProvider;
    this.screenProvider = screenProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CreateSelectFacilitiesPresenter get() {
    // Providers resolve in argument order: model, navigator, error handler, then list view. The
    // error handler's own get already creates the list view, so the last call returns the cached
    // one.
    return Preconditions.checkNotNull(
        module.providePresenter(
            modelProvider.get(), routerProvider.get(), screenProvider.get(), listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateSelectFacilitiesPresenter> create(
      CreateSelectFacilitiesModule module,
      Provider<CreateSelectFacilitiesModel> modelProvider,
      Provider<ScoutNavigator> routerProvider,
      Provider<ErrorHandler> screenProvider,
      Provider<CreateSelectFacilitiesView> listProvider) {
    return new PresenterFactory(module, modelProvider, routerProvider, screenProvider, listProvider);
  }
}

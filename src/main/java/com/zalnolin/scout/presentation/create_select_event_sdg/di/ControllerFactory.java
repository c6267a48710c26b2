/*
 * Builds the screen's SelectEventSdgPresenter from four dependencies held as providers, so nothing
 * is created until get() runs. The component passes it its cached model, navigator, error handler
 * and view providers and caches the result as well, so the presenter shares those instances with
 * the rest of the graph.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgModel;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgPresenter;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<SelectEventSdgPresenter> {
  private final CreateSelectEventSDGModule module;

  private final Provider<SelectEventSdgModel> modelProvider;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SelectEventSdgView> viewProvider;

  public ControllerFactory(CreateSelectEventSDGModule module,
      Provider<SelectEventSdgModel> modelProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SelectEventSdgView> viewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.navigationProvider = navigationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectEventSdgPresenter get() {
    // Providers resolve left to right: model, navigator, error handler, view. Resolving the error
    // handler already builds the view through its own provider, and because the component caches
    // that provider, the later view call returns the same object. A null presenter from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get(), navigationProvider.get(), errorHandlerProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectEventSdgPresenter> create(CreateSelectEventSDGModule module,
      Provider<SelectEventSdgModel> modelProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SelectEventSdgView> viewProvider) {
    return new ControllerFactory(module, modelProvider, navigationProvider, errorHandlerProvider, viewProvider);
  }
}

/*
 * Builds the AboutScoutingPresenter on each get from the model, view, ErrorHandler and navigator
 * providers. One get here triggers the whole about-scouting graph, since the view, ErrorHandler
 * and navigator providers each build their own dependencies on first use; the component caches the
 * result in DoubleCheck.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import com.zalnolin.scout.presentation.about_scouting.AboutScoutingModel;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingPresenter;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewFactory implements Factory<AboutScoutingPresenter> {
  private final AboutScoutingModule module;

  /**
   * Supplies the AboutScoutingModel.
   */
  private final Provider<AboutScoutingModel> modelProvider;

  private final Provider<AboutScoutingView> controllerProvider;

  /**
   * Supplies the ErrorHandler, despite its name.
   */
  private final Provider<ErrorHandler> contextProvider;

  /**
   * Supplies the ScoutNavigator.
   */
  private final Provider<ScoutNavigator> processorProvider;

  public ViewFactory(AboutScoutingModule module, Provider<AboutScoutingModel> modelProvider,
                     Provider<AboutScoutingView> controllerProvider,
                     Provider<ErrorHandler> contextProvider,
                     Provider<ScoutNavigator> processorProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.controllerProvider = controllerProvider;
    this.contextProvider = contextProvider;
    this.processorProvider = processorProvider;
  }

  public static Factory<AboutScoutingPresenter> create(AboutScoutingModule module,
                                                       Provider<AboutScoutingModel> modelProvider,
                                                       Provider<AboutScoutingView> controllerProvider,
                                                       Provider<ErrorHandler> contextProvider,
                                                       Provider<ScoutNavigator> processorProvider) {
    return new ViewFactory(module, modelProvider, controllerProvider, contextProvider, processorProvider);
  }

  @Override
  public AboutScoutingPresenter get() {
    // The view is fetched before the ErrorHandler, so the ErrorHandler's own fetch of the view
    // hits the cache and both hold the same instance.
    AboutScoutingPresenter result = module.providePresenter(modelProvider.get(), controllerProvider.get(), contextProvider.get(), processorProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}

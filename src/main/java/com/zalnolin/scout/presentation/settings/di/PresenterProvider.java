/*
 * Creates the settings presenter: get pulls a model, a view and a navigator from their providers,
 * in that order, and passes them to the module's providePresenter, throwing NullPointerException
 * if the module returns null.
 */
package com.zalnolin.scout.presentation.settings.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.settings.SettingsModel;
import com.zalnolin.scout.presentation.settings.SettingsPresenter;
import com.zalnolin.scout.presentation.settings.SettingsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<SettingsModel> modelProvider;

  private final Provider<SettingsView> viewProvider;

  private final Provider<ScoutNavigator> navigationProvider;

  public PresenterProvider(
      SettingsModule module,
      Provider<SettingsModel> modelProvider,
      Provider<SettingsView> viewProvider,
      Provider<ScoutNavigator> navigationProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The view provider here is the same cached one the component uses to fill the activity's view
    // field, so the presenter and the activity hold one SettingsView instance.
    SettingsPresenter provided =
        module.providePresenter(modelProvider.get(), viewProvider.get(), navigationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, called from SettingsComponent.
   */
  public static Factory<SettingsPresenter> create(
      SettingsModule module,
      Provider<SettingsModel> modelProvider,
      Provider<SettingsView> viewProvider,
      Provider<ScoutNavigator> navigationProvider) {
    return new PresenterProvider(module, modelProvider, viewProvider, navigationProvider);
  }
}

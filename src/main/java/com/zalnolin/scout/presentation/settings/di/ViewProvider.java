/*
 * Supplies the settings view by calling the module's provideView on each get and throwing
 * NullPointerException if it returns null; the component caches the result.
 */
package com.zalnolin.scout.presentation.settings.di;

import com.zalnolin.scout.presentation.settings.SettingsView;

import dagger.internal.Factory;

public final class ViewProvider implements Factory<SettingsView> {
  private final SettingsModule module;

  public ViewProvider(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsView get() {
    SettingsView provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingsView> create(SettingsModule module) {
    return new ViewProvider(module);
  }
}

/*
 * Supplies the SharedPreferences returned by AndroidModule.provideDeviceTokenPrefs;
 * SecurePreferencesFactory yields the same type from provideSharedPrefs, and each get here calls
 * the module again, throwing NullPointerException on null.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  public PreferencesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(module.provideDeviceTokenPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AndroidModule module) {
    return new PreferencesFactory(module);
  }
}

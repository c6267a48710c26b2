/*
 * Supplies the SharedPreferences returned by AndroidModule.provideSharedPrefs, a different module
 * method from the provideDeviceTokenPrefs used by PreferencesFactory; each get calls the module
 * again and fails with NullPointerException on null.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurePreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  public SecurePreferencesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(module.provideSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AndroidModule module) {
    return new SecurePreferencesFactory(module);
  }
}

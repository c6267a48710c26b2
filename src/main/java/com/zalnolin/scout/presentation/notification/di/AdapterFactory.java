/*
 * Builds a NotificationAdapter by reading a TimeFormatter, a ScoutNavigator and a TypefaceLoader
 * from its three providers and passing them to NotificationModule.provideAdapter. It keeps no
 * result, so reuse of the adapter comes from the DoubleCheck wrapper the component puts around it.
 */
package com.zalnolin.scout.presentation.notification.di;

import app.image.TypefaceLoader;

import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notification.adapter.NotificationAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterFactory implements Factory<NotificationAdapter> {
  private final NotificationModule module;

  private final Provider<TimeFormatter> navigatorProvider;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<TypefaceLoader> preferencesProvider;

  public AdapterFactory(NotificationModule module, Provider<TimeFormatter> navigatorProvider,
      Provider<ScoutNavigator> presenterProvider,
      Provider<TypefaceLoader> preferencesProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationAdapter get() {
    // The providers are read in argument order: TimeFormatter, then ScoutNavigator, then
    // TypefaceLoader. A null adapter stops here as a NullPointerException instead of reaching the
    // fragment.
    NotificationAdapter provided = module.provideAdapter(navigatorProvider.get(), presenterProvider.get(), preferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationAdapter> create(NotificationModule module,
      Provider<TimeFormatter> navigatorProvider, Provider<ScoutNavigator> presenterProvider,
      Provider<TypefaceLoader> preferencesProvider) {
    // Mirrors the constructor; the component builds this factory through create.
    return new AdapterFactory(module, navigatorProvider, presenterProvider, preferencesProvider);
  }
}

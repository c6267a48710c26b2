/*
 * Supplies the HomeTabsAdapter by resolving the Context and FragmentManager from their providers
 * and passing them to HomeModule.provideHomeToolbar. HomeComponentImpl caches both inputs and this
 * factory, so in one component the adapter is built once and shares the FragmentManager with
 * HomeFragment.
 */
package com.zalnolin.scout.presentation.home.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.home.HomeTabsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeToolbarFactory implements Factory<HomeTabsAdapter> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public HomeToolbarFactory(
      HomeModule module,
      Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public HomeTabsAdapter get() {
    // Reads Context before FragmentManager, then lets the module size the adapter from the
    // context's elevation dimension; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeToolbar(contextProvider.get(), fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabsAdapter> create(
      HomeModule module,
      Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new HomeToolbarFactory(module, contextProvider, fragmentManagerProvider);
  }
}

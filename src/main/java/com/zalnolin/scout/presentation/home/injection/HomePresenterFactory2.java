/*
 * Dagger factory for the home fragment. Each get pulls a tabs adapter, a fragment manager and a
 * dialog/snackbar helper from its providers and passes them to HomeModule.provideHomeScreen. A
 * null result is rejected with NullPointerException because the provision is not nullable.
 */
package com.zalnolin.scout.presentation.home.injection;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.home.HomeFragment;
import com.zalnolin.scout.presentation.home.HomeTabsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory2 implements Factory<HomeFragment> {
  private final HomeModule module;

  private final Provider<HomeTabsAdapter> navigationProvider;

  private final Provider<FragmentManager> fragmentProvider;

  private final Provider<DialogAndSnackbarHelper> commonProvider;

  public HomePresenterFactory2(HomeModule module,
      Provider<HomeTabsAdapter> navigationProvider, Provider<FragmentManager> fragmentProvider,
      Provider<DialogAndSnackbarHelper> commonProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.fragmentProvider = fragmentProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Static creator with the same arguments as the constructor; it adds no behavior.
   */
  public static Factory<HomeFragment> create(HomeModule module,
      Provider<HomeTabsAdapter> navigationProvider, Provider<FragmentManager> fragmentProvider,
      Provider<DialogAndSnackbarHelper> commonProvider) {
    return new HomePresenterFactory2(module, navigationProvider, fragmentProvider, commonProvider);
  }

  @Override
  public HomeFragment get() {
    // Each get queries all three providers anew and calls the module again, so nothing is cached
    // in this factory.
    HomeFragment result = module.provideHomeScreen(navigationProvider.get(), fragmentProvider.get(), commonProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}

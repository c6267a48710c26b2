/*
 * Builds the GlobalSearchFragment from a GlobalSearchDelegates, an EndlessScrollListener, a
 * FragmentManager and a DialogAndSnackbarHelper, each taken from its provider. get() passes them
 * to the module's provideGlobalSearchFragment. Every get() resolves all four providers and calls
 * the module again, and a null result raises NullPointerException instead of being returned.
 */
package com.zalnolin.scout.presentation.global_search.di;

import androidx.fragment.app.FragmentManager;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.global_search.GlobalSearchDelegates;
import com.zalnolin.scout.presentation.global_search.GlobalSearchFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlobalSearchFragmentFactory implements Factory<GlobalSearchFragment> {
  private final GlobalSearchModule module;

  /**
   * Supplies the GlobalSearchDelegates, the same type GlobalSearchPresenterFactory produces from
   * the module.
   */
  private final Provider<GlobalSearchDelegates> presenterProvider;

  /**
   * Supplies the EndlessScrollListener, the type NavigatorFactory produces.
   */
  private final Provider<EndlessScrollListener> navigatorProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<DialogAndSnackbarHelper> screenRouterProvider;

  public GlobalSearchFragmentFactory(GlobalSearchModule module,
      Provider<GlobalSearchDelegates> presenterProvider,
      Provider<EndlessScrollListener> navigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<DialogAndSnackbarHelper> screenRouterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.screenRouterProvider = screenRouterProvider;
  }

  @Override
  public GlobalSearchFragment get() {
    // Arguments are evaluated left to right, so the delegates provider runs first and the snackbar
    // helper provider last; an exception from one stops the later ones.
    GlobalSearchFragment result = module.provideGlobalSearchFragment(presenterProvider.get(), navigatorProvider.get(), fragmentManagerProvider.get(), screenRouterProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<GlobalSearchFragment> create(GlobalSearchModule module,
      Provider<GlobalSearchDelegates> presenterProvider,
      Provider<EndlessScrollListener> navigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<DialogAndSnackbarHelper> screenRouterProvider) {
    return new GlobalSearchFragmentFactory(module, presenterProvider, navigatorProvider, fragmentManagerProvider, screenRouterProvider);
  }
}

/*
 * Dagger factory that builds a TutorialPagerAdapter over the FragmentManager taken from
 * fragmentManagerProvider, delegating construction to TutorialModule.provideView.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import androidx.fragment.app.FragmentManager;
import com.zalnolin.scout.presentation.tutorial.TutorialPagerAdapter;

public final class ProvideViewFactory implements dagger.internal.Factory<TutorialPagerAdapter> {
  private final TutorialModule module;

  private final javax.inject.Provider<FragmentManager> fragmentManagerProvider;

  public ProvideViewFactory(TutorialModule module,
      javax.inject.Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static dagger.internal.Factory<TutorialPagerAdapter> create(TutorialModule module,
      javax.inject.Provider<FragmentManager> fragmentManagerProvider) {
    return new ProvideViewFactory(module, fragmentManagerProvider);
  }

  @Override
  public TutorialPagerAdapter get() {
    // The adapter is created new on every call here; TutorialComponent wraps this factory in
    // DoubleCheck, so the activity sees one adapter, backed by the cached support fragment
    // manager.
    TutorialPagerAdapter result = module.provideView(fragmentManagerProvider.get());
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

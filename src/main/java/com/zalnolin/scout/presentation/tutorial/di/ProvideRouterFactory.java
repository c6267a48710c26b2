/*
 * Dagger factory that builds a TutorialView: get() first obtains a TutorialPagerAdapter from
 * viewProvider, then passes it to TutorialModule.provideRouter, which wraps it in a new
 * TutorialView.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import com.zalnolin.scout.presentation.tutorial.TutorialPagerAdapter;
import com.zalnolin.scout.presentation.tutorial.TutorialView;

public final class ProvideRouterFactory implements dagger.internal.Factory<TutorialView> {
  private final TutorialModule module;

  private final javax.inject.Provider<TutorialPagerAdapter> viewProvider;

  public ProvideRouterFactory(TutorialModule module, javax.inject.Provider<TutorialPagerAdapter> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static dagger.internal.Factory<TutorialView> create(TutorialModule module,
      javax.inject.Provider<TutorialPagerAdapter> viewProvider) {
    return new ProvideRouterFactory(module, viewProvider);
  }

  @Override
  public TutorialView get() {
    // TutorialComponent caches viewProvider, so the view wraps the same adapter the component
    // holds rather than a fresh one.
    TutorialView result = module.provideRouter(viewProvider.get());
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

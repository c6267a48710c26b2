package com.zalnolin.scout.presentation.tutorial.di;

import com.zalnolin.scout.presentation.tutorial.TutorialPagerAdapter;
import com.zalnolin.scout.presentation.tutorial.TutorialView;

public final class ProvideRouterFactory implements d.a.b_2<TutorialView> {
  private final TutorialModule module;

  private final f.a.a_2<TutorialPagerAdapter> viewProvider;

  public ProvideRouterFactory(TutorialModule module, f.a.a_2<TutorialPagerAdapter> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static d.a.b_2<TutorialView> create(TutorialModule module,
      f.a.a_2<TutorialPagerAdapter> viewProvider) {
    return new ProvideRouterFactory(module, viewProvider);
  }

  @Override
  public TutorialView get() {
    // The view is built around the adapter from viewProvider. In TutorialComponent the chain runs
    // from FragmentManager to TutorialPagerAdapter to TutorialView.
    TutorialView result = module.provideRouter(viewProvider.get());
    d.a.c_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

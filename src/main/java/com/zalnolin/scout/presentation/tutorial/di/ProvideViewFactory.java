package com.zalnolin.scout.presentation.tutorial.di;

import androidx.fragment.app.FragmentManager;
import com.zalnolin.scout.presentation.tutorial.TutorialPagerAdapter;

public final class ProvideViewFactory implements d.a.b_2<TutorialPagerAdapter> {
  private final TutorialModule module;

  private final f.a.a_2<FragmentManager> fragmentManagerProvider;

  public ProvideViewFactory(TutorialModule module,
      f.a.a_2<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static d.a.b_2<TutorialPagerAdapter> create(TutorialModule module,
      f.a.a_2<FragmentManager> fragmentManagerProvider) {
    return new ProvideViewFactory(module, fragmentManagerProvider);
  }

  @Override
  public TutorialPagerAdapter get() {
    // A FragmentManager is pulled on each call, so each adapter is bound to whatever manager the
    // provider returns then. In TutorialComponent, that manager comes from the activity.
    TutorialPagerAdapter result = module.provideView(fragmentManagerProvider.get());
    d.a.c_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

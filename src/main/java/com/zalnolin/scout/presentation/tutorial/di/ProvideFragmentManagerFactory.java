package com.zalnolin.scout.presentation.tutorial.di;

import androidx.fragment.app.FragmentManager;

public final class ProvideFragmentManagerFactory implements d.a.b_2<FragmentManager> {
  private final TutorialModule module;

  public ProvideFragmentManagerFactory(TutorialModule module) {
    this.module = module;
  }

  public static d.a.b_2<FragmentManager> create(TutorialModule module) {
    return new ProvideFragmentManagerFactory(module);
  }

  @Override
  public FragmentManager get() {
    FragmentManager result = module.provideFragmentManager();
    d.a.c_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

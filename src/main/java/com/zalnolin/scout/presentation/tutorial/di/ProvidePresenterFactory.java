package com.zalnolin.scout.presentation.tutorial.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class ProvidePresenterFactory implements d.a.b_2<ScoutNavigator> {
  private final TutorialModule module;

  public ProvidePresenterFactory(TutorialModule module) {
    this.module = module;
  }

  public static d.a.b_2<ScoutNavigator> create(TutorialModule module) {
    return new ProvidePresenterFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator result = module.providePresenter();
    d.a.c_2.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

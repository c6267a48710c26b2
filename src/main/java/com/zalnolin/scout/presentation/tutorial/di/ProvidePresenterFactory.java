/*
 * Dagger factory that supplies a ScoutNavigator from TutorialModule.providePresenter, which builds
 * a new ActivityNavigator around the activity on every call.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class ProvidePresenterFactory implements dagger.internal.Factory<ScoutNavigator> {
  private final TutorialModule module;

  public ProvidePresenterFactory(TutorialModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<ScoutNavigator> create(TutorialModule module) {
    return new ProvidePresenterFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator result = module.providePresenter();
    // Null is rejected with a NullPointerException, as in the other factories here.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

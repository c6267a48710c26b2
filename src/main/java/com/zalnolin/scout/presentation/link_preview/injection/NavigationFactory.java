package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

public final class NavigationFactory implements b_2<ScoutNavigator> {
  private final LinkPreviewModule module;

  public NavigationFactory(LinkPreviewModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // Each get calls the module again, making a new ActivityNavigator for the same activity.
    return c_2.b(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ScoutNavigator> create(LinkPreviewModule module) {
    return new NavigationFactory(module);
  }
}

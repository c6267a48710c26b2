package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Supplies the navigator. Each get() calls provideNavigation again.
 */
public final class NavigationFactory implements d.a.b_2<ScoutNavigator> {

  private final CreateSelectAttachmentModule module;

  public NavigationFactory(CreateSelectAttachmentModule module) {
    this.module = module;
  }

  public static d.a.b_2<ScoutNavigator> create(CreateSelectAttachmentModule module) {
    return new NavigationFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    // The message states that provideNavigation must not return null.
    return d.a.c_2.b(module.provideNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

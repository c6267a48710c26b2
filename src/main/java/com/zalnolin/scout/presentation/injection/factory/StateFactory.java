/*
 * Supplies the PageVisibility from ProjectsModule.provideProjectsDelegate and fails fast with a
 * NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.injection.factory;

import com.zalnolin.scout.presentation.feed3.PageVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateFactory implements Factory<PageVisibility> {
  private final ProjectsModule module;

  public StateFactory(ProjectsModule module) {
    this.module = module;
  }

  @Override
  public PageVisibility get() {
    // No providers are involved, so every get calls the module method directly and the result is
    // handed to ControllerFactory's fourth slot when wired.
    return Preconditions.checkNotNull(module.provideProjectsDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PageVisibility> create(ProjectsModule module) {
    return new StateFactory(module);
  }
}

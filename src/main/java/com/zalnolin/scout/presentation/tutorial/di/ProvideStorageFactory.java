/*
 * Dagger factory that supplies a PermissionChecker2 by calling TutorialModule.provideStorage,
 * which constructs one around the activity; get() throws a NullPointerException rather than return
 * null.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import app.shared.core.platform.permission.PermissionChecker2;

public final class ProvideStorageFactory implements dagger.internal.Factory<PermissionChecker2> {
  private final TutorialModule module;

  public ProvideStorageFactory(TutorialModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<PermissionChecker2> create(TutorialModule module) {
    return new ProvideStorageFactory(module);
  }

  @Override
  public PermissionChecker2 get() {
    // There are no provider inputs, so the module's activity is the only source.
    PermissionChecker2 result = module.provideStorage();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

/*
 * Supplies a PermissionChecker2 to Dagger from the module's provideActivityHelper method and
 * refuses null.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import app.shared.core.platform.permission.PermissionChecker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomSheetFactory implements Factory<PermissionChecker2> {
  private final ScoutingAroundMeModule module;

  public BottomSheetFactory(ScoutingAroundMeModule module) {
    this.module = module;
  }

  @Override
  public PermissionChecker2 get() {
    return Preconditions.checkNotNull(
        module.provideActivityHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionChecker2> create(ScoutingAroundMeModule module) {
    return new BottomSheetFactory(module);
  }
}

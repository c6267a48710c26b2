/*
 * Supplies a MoreActionReceiver to Dagger by sending each get() call to the module's
 * provideBackgroundSyncHelper method and rejecting a null result.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundFactory implements Factory<MoreActionReceiver> {
  private final ScoutingAroundMeModule module;

  public BackgroundFactory(ScoutingAroundMeModule module) {
    this.module = module;
  }

  @Override
  public MoreActionReceiver get() {
    return Preconditions.checkNotNull(
        module.provideBackgroundSyncHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreActionReceiver> create(ScoutingAroundMeModule module) {
    return new BackgroundFactory(module);
  }
}

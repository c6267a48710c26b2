/*
 * Supplies a ShareMessageFormatter built by the module's provideShareHelper from the Context
 * provider's value, and turns a null result into a NullPointerException.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareHelperFactory implements Factory<ShareMessageFormatter> {
  private final ScoutingAroundMeModule module;

  private final Provider<Context> contextProvider;

  public ShareHelperFactory(ScoutingAroundMeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareMessageFormatter get() {
    // Each get creates a new formatter; in the component this factory is wrapped in DoubleCheck,
    // and its output feeds the ShareHelper provider.
    return Preconditions.checkNotNull(
        module.provideShareHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMessageFormatter> create(
      ScoutingAroundMeModule module, Provider<Context> contextProvider) {
    return new ShareHelperFactory(module, contextProvider);
  }
}

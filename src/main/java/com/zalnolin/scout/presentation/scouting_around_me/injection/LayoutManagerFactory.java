/*
 * Supplies a RecyclerView.ItemDecoration to Dagger: a Context from the provider goes into the
 * module's provideItemDecoration, and a null result is rejected.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.ItemDecoration> {
  private final ScoutingAroundMeModule module;

  /**
   * This provider is queried once per get() and never stored, so each decoration is built against
   * the Context current at that call.
   */
  private final Provider<Context> contextProvider;

  public LayoutManagerFactory(ScoutingAroundMeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return Preconditions.checkNotNull(
        module.provideItemDecoration(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemDecoration> create(
      ScoutingAroundMeModule module, Provider<Context> contextProvider) {
    return new LayoutManagerFactory(module, contextProvider);
  }
}

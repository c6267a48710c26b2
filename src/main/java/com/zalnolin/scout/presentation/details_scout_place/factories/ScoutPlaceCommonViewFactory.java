/*
 * Dagger factory that supplies a DialogAndSnackbarHelper by calling the module's
 * provideCommonHelper each time get() runs; the module reference is the only state it holds.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoutPlaceCommonViewFactory implements Factory<DialogAndSnackbarHelper> {
  private final DetailsScoutPlaceModule module;

  public ScoutPlaceCommonViewFactory(DetailsScoutPlaceModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> createFactory(DetailsScoutPlaceModule module) {
    return new ScoutPlaceCommonViewFactory(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // A null from provideCommonHelper makes Preconditions.checkNotNull throw NullPointerException
    // with this message instead of passing null on to injection.
    return Preconditions.checkNotNull(module.provideCommonHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

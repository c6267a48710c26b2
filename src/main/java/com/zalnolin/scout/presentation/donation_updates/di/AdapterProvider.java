/*
 * Adapts the module's provideAdapter method to Dagger's Factory interface, so the component can
 * obtain a DialogAndSnackbarHelper when it needs one.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<DialogAndSnackbarHelper> {
  private final DonationUpdatesModule module;

  public AdapterProvider(DonationUpdatesModule module) {
    this.module = module;
  }

  public static Factory<DialogAndSnackbarHelper> create(DonationUpdatesModule module) {
    return new AdapterProvider(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // Each call asks the module again. A null result throws NullPointerException with this message
    // instead of entering the graph.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the bottom sheet view via PresenterModule.provideHolder, from a DialogAndSnackbarHelper
 * pulled through contextProvider.
 */
package com.zalnolin.scout.presentation.injection2;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheetView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHolderFactory implements Factory<RsvpActionsBottomSheetView> {
  private final PresenterModule module;

  private final Provider<DialogAndSnackbarHelper> contextProvider;

  public ProvideHolderFactory(
      PresenterModule module, Provider<DialogAndSnackbarHelper> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RsvpActionsBottomSheetView get() {
    // Each call fetches the helper and builds a new view. Single-instance behaviour comes only
    // from the DoubleCheck wrapper the component places around this factory.
    return Preconditions.checkNotNull(
        module.provideHolder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RsvpActionsBottomSheetView> create(
      PresenterModule module, Provider<DialogAndSnackbarHelper> contextProvider) {
    return new ProvideHolderFactory(module, contextProvider);
  }
}

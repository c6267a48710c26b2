/*
 * Assembles the DonationUpdatesView from three dependencies held as providers: the
 * DonationUpdatesAdapter, the divider decoration and the dialog helper. Holding providers lets the
 * component create this factory before any of those objects exist. They are resolved only when
 * get() runs.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesAdapter;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListPresenterProvider implements Factory<DonationUpdatesView> {
  private final DonationUpdatesModule module;

  private final Provider<DonationUpdatesAdapter> modelProvider;

  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private final Provider<DialogAndSnackbarHelper> adapterProvider;

  public ListPresenterProvider(DonationUpdatesModule module,
      Provider<DonationUpdatesAdapter> modelProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider,
      Provider<DialogAndSnackbarHelper> adapterProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory method the component uses. It forwards all four arguments unchanged.
   */
  public static Factory<DonationUpdatesView> create(DonationUpdatesModule module,
      Provider<DonationUpdatesAdapter> modelProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider,
      Provider<DialogAndSnackbarHelper> adapterProvider) {
    return new ListPresenterProvider(module, modelProvider, itemDecorationProvider, adapterProvider);
  }

  @Override
  public DonationUpdatesView get() {
    // Arguments resolve in order: adapter, then decoration, then helper. Resolving the decoration
    // also resolves the context. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideListPresenter(modelProvider.get(), itemDecorationProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

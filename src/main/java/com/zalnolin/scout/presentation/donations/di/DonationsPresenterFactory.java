/*
 * Produces a DonationsView from three providers: adapter, EndlessScrollListener and
 * DialogAndSnackbarHelper. They are resolved on each get() and passed to
 * DonationsModule.provideDonationsPresenter. The component wraps this factory in DoubleCheck, so
 * the single DonationsView it yields is shared by the ErrorHandler, the presenter and the
 * activity. Its three dependencies are also cached there, so resolving them again returns the same
 * objects.
 */
package com.zalnolin.scout.presentation.donations.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.donations.DonationsAdapter;
import com.zalnolin.scout.presentation.donations.DonationsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationsPresenterFactory implements Factory<DonationsView> {
  private final DonationsModule module;

  private final Provider<DonationsAdapter> adapterProvider;

  private final Provider<EndlessScrollListener> scrollListenerProvider;

  private final Provider<DialogAndSnackbarHelper> helperProvider;

  public DonationsPresenterFactory(
      DonationsModule module,
      Provider<DonationsAdapter> adapterProvider,
      Provider<EndlessScrollListener> scrollListenerProvider,
      Provider<DialogAndSnackbarHelper> helperProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.scrollListenerProvider = scrollListenerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public DonationsView get() {
    // The provider order matches provideDonationsPresenter's parameters: adapter, scroll listener,
    // helper. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDonationsPresenter(
            adapterProvider.get(), scrollListenerProvider.get(), helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DonationsView> create(
      DonationsModule module,
      Provider<DonationsAdapter> adapterProvider,
      Provider<EndlessScrollListener> scrollListenerProvider,
      Provider<DialogAndSnackbarHelper> helperProvider) {
    return new DonationsPresenterFactory(
        module, adapterProvider, scrollListenerProvider, helperProvider);
  }
}

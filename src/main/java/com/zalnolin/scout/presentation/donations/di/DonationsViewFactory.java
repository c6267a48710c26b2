/*
 * Builds the DonationsPresenter by resolving a DonationsModel, an ErrorHandler and a DonationsView
 * and passing them to DonationsModule.provideDonationsView. In the component this is the root of
 * the graph: its get() pulls in every other provider. The view it receives is the same instance
 * later set on the activity.
 */
package com.zalnolin.scout.presentation.donations.di;

import com.zalnolin.scout.presentation.donations.DonationsModel;
import com.zalnolin.scout.presentation.donations.DonationsPresenter;
import com.zalnolin.scout.presentation.donations.DonationsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationsViewFactory implements Factory<DonationsPresenter> {
  private final DonationsModule module;

  private final Provider<DonationsModel> modelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DonationsView> viewProvider;

  public DonationsViewFactory(
      DonationsModule module,
      Provider<DonationsModel> modelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DonationsView> viewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DonationsPresenter get() {
    // Arguments are fetched model first, then error handler, then view. Because the error
    // handler's provider also needs the view, the cached DonationsView is built during the second
    // call and reused by the third.
    return Preconditions.checkNotNull(
        module.provideDonationsView(
            modelProvider.get(), errorHandlerProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DonationsPresenter> create(
      DonationsModule module,
      Provider<DonationsModel> modelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DonationsView> viewProvider) {
    return new DonationsViewFactory(module, modelProvider, errorHandlerProvider, viewProvider);
  }
}

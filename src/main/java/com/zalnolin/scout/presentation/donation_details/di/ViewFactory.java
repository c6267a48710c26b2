/*
 * Dagger factory for DonationDetailsPresenter. On each get it pulls the model, navigator, error
 * handler, actions receiver, share helper and view from their providers and hands them to the
 * module's providePresenter. Construction stores the providers only, so no dependency is built
 * until get. The component caches the result with DoubleCheck, making this the root that resolves
 * the rest of the graph.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsModel;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsPresenter;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.share.ShareHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewFactory implements Factory<DonationDetailsPresenter> {
  private final DonationDetailsModule module;

  private final Provider<DonationDetailsModel> modelProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DetailsActionsReceiver> detailsActionsReceiverProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<DonationDetailsView> viewProvider;

  public ViewFactory(
      DonationDetailsModule module,
      Provider<DonationDetailsModel> modelProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DetailsActionsReceiver> detailsActionsReceiverProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<DonationDetailsView> viewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.detailsActionsReceiverProvider = detailsActionsReceiverProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Providers are read in providePresenter's parameter order, so the model, and with it its use
   * cases, is resolved before the navigator, error handler, receiver, share helper and view. The
   * view provider is asked last, but being cached in the component it returns the same instance
   * the error handler binding was given.
   */
  @Override
  public DonationDetailsPresenter get() {
    DonationDetailsPresenter returnValue =
        this.module.providePresenter(
            modelProvider.get(),
            navigatorProvider.get(),
            errorHandlerProvider.get(),
            detailsActionsReceiverProvider.get(),
            shareHelperProvider.get(),
            viewProvider.get());
    // A null presenter fails here, so inject never sets a null presenter on the activity.
    if (returnValue == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return returnValue;
  }

  /**
   * Static creator called from the component's initialize; every provider passed in must already
   * be assigned at that point.
   */
  public static Factory<DonationDetailsPresenter> create(
      DonationDetailsModule module,
      Provider<DonationDetailsModel> modelProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DetailsActionsReceiver> detailsActionsReceiverProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<DonationDetailsView> viewProvider) {
    return new ViewFactory(
        module,
        modelProvider,
        navigatorProvider,
        errorHandlerProvider,
        detailsActionsReceiverProvider,
        shareHelperProvider,
        viewProvider);
  }
}

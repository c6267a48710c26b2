/*
 * Dagger factory that supplies a DetailsScoutPlacePresenter, assembled by the module's
 * providePresenter from an ErrorHandler, a ScoutNavigator, a ScoutPlaceModel, a
 * DetailsActionsReceiver, a ShareHelper and a DetailsScoutPlaceView. The constructor only stores
 * the providers, and get() reads them, so dependencies are resolved at request time and not when
 * the factory is made. Each get() asks all six providers and the module anew, with no caching.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlacePresenter;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceView;
import com.zalnolin.scout.presentation.details_scout_place.ScoutPlaceModel;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.share.ShareHelper;

public final class ScoutPlaceViewModelFactory implements Factory<DetailsScoutPlacePresenter> {
  private final DetailsScoutPlaceModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<ScoutPlaceModel> scoutPlaceModelProvider;

  private final Provider<DetailsActionsReceiver> actionsReceiverProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<DetailsScoutPlaceView> viewProvider;

  /**
   * Stores the module and providers without checks; this order is the one createFactory forwards
   * and the one get() uses when passing values to providePresenter, with the view last.
   */
  public ScoutPlaceViewModelFactory(DetailsScoutPlaceModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ScoutNavigator> navigatorProvider,
      Provider<ScoutPlaceModel> scoutPlaceModelProvider, Provider<DetailsActionsReceiver> actionsReceiverProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<DetailsScoutPlaceView> viewProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.scoutPlaceModelProvider = scoutPlaceModelProvider;
    this.actionsReceiverProvider = actionsReceiverProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.viewProvider = viewProvider;
  }

  public static Factory<DetailsScoutPlacePresenter> createFactory(DetailsScoutPlaceModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ScoutNavigator> navigatorProvider,
      Provider<ScoutPlaceModel> scoutPlaceModelProvider, Provider<DetailsActionsReceiver> actionsReceiverProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<DetailsScoutPlaceView> viewProvider) {
    return new ScoutPlaceViewModelFactory(module, errorHandlerProvider, navigatorProvider, scoutPlaceModelProvider, actionsReceiverProvider, shareHelperProvider, viewProvider);
  }

  @Override
  public DetailsScoutPlacePresenter get() {
    // Providers are invoked left to right, error handler first and view last, before
    // providePresenter runs; if it returns null, checkNotNull throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.providePresenter(errorHandlerProvider.get(), navigatorProvider.get(), scoutPlaceModelProvider.get(), actionsReceiverProvider.get(), shareHelperProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

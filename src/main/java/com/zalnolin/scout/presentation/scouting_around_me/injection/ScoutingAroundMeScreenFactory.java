/*
 * Creates the ScoutingAroundMePresenter, which needs more providers than any other factory here,
 * by handing eight dependencies to the module's provideScoutingViewModel: the model, an
 * ErrorHandler, a ScoutNavigator, a PermissionChecker2, a MoreActionsPressedReceiver, an
 * RsvpReceiver, a MoreActionReceiver and the ScoutingAroundMeView. Several of these types are the
 * ones other factories in this package return: ScoutingAroundMeFactory for the model,
 * PresenterStateFactory for the navigator, BottomSheetFactory for the permission checker,
 * BackgroundFactory for the MoreActionReceiver and ScoutingAroundMeAdapterFactory for the view. No
 * provider is resolved until get() runs, so if those factories back the providers, one get() call
 * builds the whole chain beneath the presenter.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeModel;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMePresenter;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeView;

import app.shared.core.platform.permission.PermissionChecker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoutingAroundMeScreenFactory implements Factory<ScoutingAroundMePresenter> {
  private final ScoutingAroundMeModule module;

  private final Provider<ScoutingAroundMeModel> scoutingAroundMeModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ScoutNavigator, the same type PresenterStateFactory returns, as the third
   * argument.
   */
  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<PermissionChecker2> permissionCheckerProvider;

  private final Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider;

  private final Provider<RsvpReceiver> rsvpReceiverProvider;

  /**
   * This MoreActionReceiver and the MoreActionsPressedReceiver above are separate parameters,
   * seventh and fifth in provideScoutingViewModel.
   */
  private final Provider<MoreActionReceiver> moreActionReceiverProvider;

  private final Provider<ScoutingAroundMeView> scoutingAroundMeViewProvider;

  public ScoutingAroundMeScreenFactory(
      ScoutingAroundMeModule module,
      Provider<ScoutingAroundMeModel> scoutingAroundMeModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<PermissionChecker2> permissionCheckerProvider,
      Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider,
      Provider<RsvpReceiver> rsvpReceiverProvider,
      Provider<MoreActionReceiver> moreActionReceiverProvider,
      Provider<ScoutingAroundMeView> scoutingAroundMeViewProvider) {
    this.module = module;
    this.scoutingAroundMeModelProvider = scoutingAroundMeModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.navigationProvider = navigationProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.moreActionsPressedReceiverProvider = moreActionsPressedReceiverProvider;
    this.rsvpReceiverProvider = rsvpReceiverProvider;
    this.moreActionReceiverProvider = moreActionReceiverProvider;
    this.scoutingAroundMeViewProvider = scoutingAroundMeViewProvider;
  }

  @Override
  public ScoutingAroundMePresenter get() {
    return Preconditions.checkNotNull(
        module.provideScoutingViewModel(
            scoutingAroundMeModelProvider.get(),
            errorHandlerProvider.get(),
            navigationProvider.get(),
            permissionCheckerProvider.get(),
            moreActionsPressedReceiverProvider.get(),
            rsvpReceiverProvider.get(),
            moreActionReceiverProvider.get(),
            scoutingAroundMeViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module plus eight providers in constructor order and returns a new factory each
   * call; no argument is checked here, so a null module or provider only fails once get()
   * dereferences it.
   */
  public static Factory<ScoutingAroundMePresenter> create(
      ScoutingAroundMeModule module,
      Provider<ScoutingAroundMeModel> scoutingAroundMeModelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ScoutNavigator> navigationProvider,
      Provider<PermissionChecker2> permissionCheckerProvider,
      Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider,
      Provider<RsvpReceiver> rsvpReceiverProvider,
      Provider<MoreActionReceiver> moreActionReceiverProvider,
      Provider<ScoutingAroundMeView> scoutingAroundMeViewProvider) {
    return new ScoutingAroundMeScreenFactory(
        module,
        scoutingAroundMeModelProvider,
        errorHandlerProvider,
        navigationProvider,
        permissionCheckerProvider,
        moreActionsPressedReceiverProvider,
        rsvpReceiverProvider,
        moreActionReceiverProvider,
        scoutingAroundMeViewProvider);
  }
}

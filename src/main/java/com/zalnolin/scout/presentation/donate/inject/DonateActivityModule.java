/*
 * Creates the donate screen's objects from the stored DonateActivity and from inputs the factories
 * pass in. Every method returns a new instance, and caching is left to the component's DoubleCheck
 * providers. The factories in this package call these methods directly, which is how the
 * package-private ones are reached.
 */
package com.zalnolin.scout.presentation.donate.inject;

import app.auth.OAuthManager;
import app.auth.UserProfileUseCase;
import app.logging.AlbumRepository;
import app.usecase.donation.GetDonationTokenUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonateActivity;
import com.zalnolin.scout.presentation.donate.DonateActivity2;
import com.zalnolin.scout.presentation.donate.DonateModel;
import com.zalnolin.scout.presentation.donate.DonatePresenter;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class DonateActivityModule {

    /**
     * The only state; the navigator and the dialog helper are each built around this reference.
     */
    private DonateActivity activity;

    public DonateActivityModule(DonateActivity activity) {
        this.activity = activity;
    }

    ScoutNavigator provideBasePresenter() {
        return new ActivityNavigator(activity);
    }


    DialogAndSnackbarHelper provideActivityHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    DonateActivity2 provideDonateRouter(DialogAndSnackbarHelper dialogAndSnackbarHelper){
        return new DonateActivity2(dialogAndSnackbarHelper);
    }

    public DonateModel provideDonateModel(GetDonationsProjectUseCase getDonationsProjectUseCase, UserStatusUseCase userStatusUseCase, GetDonationTokenUseCase getDonationTokenUseCase, UserProfileUseCase userProfileUseCase) {
        return new DonateModel(getDonationsProjectUseCase, userStatusUseCase, getDonationTokenUseCase, userProfileUseCase);
    }

    /**
     * The arguments reach DonatePresenter in a different order from this method's parameters: the
     * OAuthManager is passed before the ErrorHandler.
     */
    public DonatePresenter provideDonateController(DonateModel model, ScoutNavigator basePresenter, DonationPaymentInfoParcelPacker renderer, ErrorHandler errorHandler, OAuthManager service, DonateActivity2 view) {
        return new DonatePresenter(model, basePresenter, renderer, service, errorHandler, view);
    }

    public DonationPaymentInfoParcelPacker provideDonateRenderer() {
        return new DonationPaymentInfoParcelPacker();
    }

    /**
     * Under the component, view and basePresenter are the same cached instances that
     * provideDonateController receives.
     */
    ErrorHandler provideDonateAnalytics(DonateActivity2 view, AlbumRepository analytics, ScoutNavigator basePresenter, DeleteAccountUseCase userServiceComponent) {
        return new ErrorHandler(view, analytics, basePresenter, userServiceComponent);
    }
}

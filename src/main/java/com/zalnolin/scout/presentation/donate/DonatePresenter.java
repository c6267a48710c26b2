/*
 * Drives the donation screen. onCreate reads the project id, title and image URL from the
 * launching intent. loadUserStatus then takes a snapshot of the form into a DonationPaymentInfo
 * and asks whether the user is signed in. Signed-in users have a donation token fetched and added
 * to the payment info; other users go through the navigator's sign-in flow, and their profile's
 * name and country are added instead. Both paths end by bundling the payment info through the
 * parcel packer and opening the chat screen. Errors go to ErrorHandler.
 */
package com.zalnolin.scout.presentation.donate;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.auth.OAuthManager;
import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.base.DisposableRegistrant;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class DonatePresenter extends DisposingPresenter<DonateActivity2> {

    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;
    private final OAuthManager keycloakHelper;
    private final DonationPaymentInfoParcelPacker parcelPacker;
    private final DonateModel model;

    /**
     * These hold the intent extras once onCreate has run. Until then they contain the "Illegal…"
     * sentinels, which readIntentExtras treats as missing.
     */
    private String donationId;
    private String donationTitle;
    private String donationImageUrl;
    /**
     * The payment info starts empty and loadUserStatus replaces it with a form snapshot. The token
     * path stores the copy extended with the token, while the profile path sends its extended copy
     * without storing it.
     */
    private DonationPaymentInfo paymentInfo;

    public DonatePresenter(
            DonateModel model, ScoutNavigator navigation, DonationPaymentInfoParcelPacker donationPaymentInfoParcelPacker,
            OAuthManager keycloakHelper, ErrorHandler errorHandler, DonateActivity2 view
    ) {
        super(view);

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(donationPaymentInfoParcelPacker, "donationPaymentInfoParcelPacker");
        Intrinsics.checkNotNullParameter(keycloakHelper, "keycloakHelper");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");

        this.model = model;
        this.navigation = navigation;
        this.parcelPacker = donationPaymentInfoParcelPacker;
        this.keycloakHelper = keycloakHelper;
        this.errorHandler = errorHandler;

        // The sentinels are the same strings that readIntentExtras uses as getString defaults, so
        // a missing extra is seen as equal to its sentinel.
        this.donationId = "IllegalId";
        this.donationTitle = "IllegalTitle";
        this.donationImageUrl = "IllegalImageUrl";
        this.paymentInfo = DonationPaymentInfo.Companion.empty();
    }

    // Accessors used by the callbacks below.
    public static final DonationPaymentInfo buildProfilePaymentInfo(DonatePresenter presenter, UserProfile profile) {
        return presenter.buildPaymentInfoFromProfile(profile);
    }

    public static final DonationPaymentInfoParcelPacker getParcelPacker(DonatePresenter presenter) {
        return presenter.parcelPacker;
    }

    public static final ErrorHandler getErrorHandler(DonatePresenter presenter) {
        return presenter.errorHandler;
    }

    public static final ScoutNavigator getNavigation(DonatePresenter presenter) {
        return presenter.navigation;
    }

    public static final void handleUserStatus(DonatePresenter presenter, UserStatus userStatus) {
        presenter.handleUserStatus(userStatus);
    }

    public static final void onLoadError(DonatePresenter presenter, Throwable error) {
        presenter.showError(error);
    }

    public static final void handleSignInSuccess(DonatePresenter presenter, DisposableRegistrant registrant,
            String token, boolean isNewUser) {
        presenter.onSignInSuccess(registrant, token, isNewUser);
    }

    public static final void handleUserToken(DonatePresenter presenter, String token) {
        presenter.proceedWithToken(token);
    }

    /**
     * Copies paymentInfo with the profile's user name, first name, last name and country. It
     * relies on paymentInfo, so loadUserStatus must already have built the snapshot, or the
     * details are added to the empty info.
     */
    private final DonationPaymentInfo buildPaymentInfoFromProfile(UserProfile userProfile) {
        return paymentInfo.withUserDetails(userProfile.getUserName(), userProfile.getFirstName(), userProfile.getLastName(), userProfile.getCountry());
    }

    /**
     * Reads getAmount, isSetUnlisted, isCountWSFChecked and isShareDetails from the view at call
     * time. Changes made on screen after loadUserStatus are not captured.
     */
    private final DonationPaymentInfo buildPaymentInfo() {
        return new DonationPaymentInfo(
                donationId,
                donationTitle,
                getPresentedView().getAmount(),
                getPresentedView().isSetUnlisted(),
                getPresentedView().isCountWSFChecked(),
                getPresentedView().isShareDetails(),
                donationImageUrl
        );
    }

    /**
     * Checks are made in the order id, title, image. For example, an intent that carries an id and
     * a title but no "imageUrl" leaves donationImageUrl as "IllegalImageUrl", and the third branch
     * throws. An extra whose actual value is the sentinel string is rejected too.
     */
    private final void readIntentExtras(Bundle intentBundle) {
        String id = intentBundle.getString("donationIdKey", "IllegalId");
        Intrinsics.checkNotNullExpressionValue(id, "intentBundle.getString(D…ATION_ID_KEY, ILLEGAL_ID)");
        donationId = id;
        String title = intentBundle.getString("donationTitle", "IllegalTitle");
        Intrinsics.checkNotNullExpressionValue(title, "intentBundle.getString(D…TITLE_KEY, ILLEGAL_TITLE)");
        donationTitle = title;
        String imageUrl = intentBundle.getString("imageUrl", "IllegalImageUrl");
        Intrinsics.checkNotNullExpressionValue(imageUrl, "intentBundle.getString(D…L_KEY, ILLEGAL_IMAGE_URL)");
        donationImageUrl = imageUrl;
        if (Intrinsics.areEqual(donationId, "IllegalId")) {
            throw new IllegalStateException("You must provide a donation id");
        } else if (Intrinsics.areEqual(donationTitle, "IllegalTitle")) {
            throw new IllegalStateException("You must provide a donation title");
        } else if (Intrinsics.areEqual(donationImageUrl, "IllegalImageUrl")) {
            throw new IllegalStateException("You must provide a donation image path");
        }
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri rootUri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // The extras must be read first so that updateDonationDetails gets real values. A missing
        // extra throws before the view is changed.
        readIntentExtras(intentBundle);
        updateDonationDetails(donationTitle, donationImageUrl);
    }

    /**
     * Builds the dialog's cancel action. It closes the dialog and then returns to the scout place
     * screen, finishing this one.
     */
    public Function2<DialogInterface, Integer, Unit> createCancelListener() {
        final class CancelClickListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
            CancelClickListener() {
                super(2);
            }

            @Override
            public Unit invoke(DialogInterface p1, Integer p2) {
                // The boxed Integer is unboxed into onClick's int parameter, so a null second
                // argument would throw NullPointerException.
                onClick(p1, p2);
                return Unit.INSTANCE;
            }

            public final void onClick(DialogInterface dialog, int i) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing
                // instance of the target in the task, instead of stacking a new copy.
                navigation.scoutPlaceScreen(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigateAndFinish();
            }
        }

        return new CancelClickListener();
    }

    /**
     * Fetches the profile with the token from sign-in. On success it hides the progress shown in
     * handleUserStatus and opens the chat screen with the profile-extended payment info. On
     * failure it hides the progress and reports the error. The subscription is registered with the
     * sign-in flow's registrant, not with the presenter.
     */
    private final void loadUserProfile(final DisposableRegistrant registrant, String token) {
        Disposable disposable = model.getUserProfile(token)
                .subscribe(new Consumer<UserProfile>() {
                    @Override
                    public final void accept(UserProfile profile) {
                        getPresentedView().hideProgress();
                        ScoutNavigator scoutNavigator = getNavigation(DonatePresenter.this);
                        ParcelableBundler parcelBundler = getParcelPacker(DonatePresenter.this);
                        DonatePresenter presenter = DonatePresenter.this;
                        Intrinsics.checkNotNullExpressionValue(profile, "it");
                        scoutNavigator.chatScreen(parcelBundler.toBundle(buildProfilePaymentInfo(presenter, profile))).navigate();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e1) {
                        getPresentedView().hideProgress();
                        ErrorHandler handler = getErrorHandler(DonatePresenter.this);
                        String tag = DonatePresenter.this.getName();
                        Throwable throwable = e1;
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        ErrorHandler.handleError$default(handler, tag, throwable, null, 4, null);
                    }
                });

        Intrinsics.checkNotNullExpressionValue(disposable, "model.getCurrentUserData…      }\n                )");
        DisposablesKt.register(disposable, registrant);
    }

    /**
     * This is reached only when the user is already signed in. No progress is shown on this path,
     * so neither callback hides it. A successful token is passed to proceedWithToken.
     */
    private final void loadUserToken() {
        Disposable disposable = model
                .getUserToken()
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String token) {
                        DonatePresenter presenter = DonatePresenter.this;
                        Intrinsics.checkNotNullExpressionValue(token, "token");
                        handleUserToken(presenter, token);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e1) {
                        ErrorHandler handler = getErrorHandler(DonatePresenter.this);
                        String tag = DonatePresenter.this.getName();
                        Throwable throwable = e1;
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        ErrorHandler.handleError$default(handler, tag, throwable, null, 4, null);
                    }
                });

        Intrinsics.checkNotNullExpressionValue(disposable, "model.getUserToken()\n   …able) }\n                )");
        // Unlike loadUserProfile, this subscription is tied to the presenter itself.
        DisposablesKt.register(disposable, this);
    }

    /**
     * Sets the charity name as the view's subtitle and stores both values. When called from
     * onCreate, it receives the same values it overwrites, so only the subtitle actually changes.
     */
    private final void updateDonationDetails(String charity, String thumbnailPath) {
        getPresentedView().setSubtitle2(charity);
        donationTitle = charity;
        donationImageUrl = thumbnailPath;
    }

    private final void handleUserStatus(UserStatus userStatus) {
        // Signed-in users skip sign-in and go straight to the token request.
        if (userStatus.getSignedIn()) {
            loadUserToken();
        } else {
            // The progress indicator stays visible until the profile callbacks or showError hide
            // it.
            getPresentedView().showProgress();
            final class SignInSuccessHandler extends Lambda<Unit> implements Function3<DisposableRegistrant, String, Boolean, Unit> {
                SignInSuccessHandler(DonatePresenter presenter) {
                    super(3);
                }

                @Override
                public Unit invoke(DisposableRegistrant p1, String p2, Boolean p3) {
                    handleSignIn(p1, p2, p3.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void handleSignIn(DisposableRegistrant p1, String p2, boolean p3) {
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    Intrinsics.checkNotNullParameter(p2, "p2");
                    DonatePresenter.handleSignInSuccess(DonatePresenter.this, p1, p2, p3);
                }
            }
            final class SignInFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
                SignInFailureHandler(DonatePresenter presenter) {
                    super(1);
                }

                @Override
                public Unit invoke(Throwable p1) {
                    handleFailure(p1);
                    return Unit.INSTANCE;
                }

                public final void handleFailure(Throwable p1) {
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    DonatePresenter.onLoadError(DonatePresenter.this, p1);
                }
            }
            // Starts sign-in. On success, the flow's registrant and token go to onSignInSuccess.
            // On failure, the error goes to showError, which also hides the progress.
            ScoutNavigator.DefaultArgs.signIn(navigation, keycloakHelper, this, new SignInSuccessHandler(DonatePresenter.this), new SignInFailureHandler(DonatePresenter.this), false, 16, null);
        }
    }

    /**
     * The view calls this to continue. The snapshot is taken before the status request, so both
     * paths later extend the same form values. A failed status request is only reported, and no
     * progress indicator is involved.
     */
    public void loadUserStatus() {
        paymentInfo = buildPaymentInfo();
        Disposable disposable = model.getUserStatus()
                .subscribe(new Consumer<UserStatus>() {
                    @Override
                    public final void accept(UserStatus userStatus) {
                        DonatePresenter presenter = DonatePresenter.this;
                        Intrinsics.checkNotNullExpressionValue(userStatus, "userStatus");
                        handleUserStatus(presenter, userStatus);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e1) {
                        ErrorHandler handler = getErrorHandler(DonatePresenter.this);
                        String tag = DonatePresenter.this.getName();
                        Throwable throwable = e1;
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        ErrorHandler.handleError$default(handler, tag, throwable, null, 4, null);
                    }
                });

        Intrinsics.checkNotNullExpressionValue(disposable, "model.getUserStatus()\n  …able) }\n                )");
        DisposablesKt.register(disposable, this);
    }

    public void navigateBack() {
        navigation.closeScreen();
    }

    /**
     * Hiding the progress here is what clears the indicator after a failed sign-in.
     */
    private final void showError(Throwable error) {
        ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
        getPresentedView().hideProgress();
    }

    /**
     * Passes the registrant on so the profile request is registered with the same sign-in flow.
     */
    private final void onSignInSuccess(DisposableRegistrant registrant, String token, boolean isNewUser) {
        loadUserProfile(registrant, token);
    }

    /**
     * The extended copy is stored first and then bundled. For example, the snapshot from
     * loadUserStatus plus token t becomes both the new paymentInfo and the chat screen's bundle.
     */
    private final void proceedWithToken(String token) {
        DonationPaymentInfo updatedInfo = this.paymentInfo.withUserToken(token);
        paymentInfo = updatedInfo;
        navigation.chatScreen(parcelPacker.toBundle(updatedInfo)).navigate();
    }
}

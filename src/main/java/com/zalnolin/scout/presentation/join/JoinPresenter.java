/*
 * Drives the sign-in screen in three steps. onCreate starts the Keycloak flow through the
 * navigator, a successful sign-in loads the user profile, and a loaded profile leaves the screen.
 * The token and the remember flag given to the success callback are not used. Failures from
 * sign-in and from the profile load both go to the ErrorHandler, except a dismissed dialog, which
 * cancels; dismissing the error dialog cancels too.
 */
package com.zalnolin.scout.presentation.join;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.auth.OAuthManager;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.base.DisposableRegistrant;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Runs the Keycloak sign-in as soon as the screen opens, then loads the user's profile. A caller
 * waiting for a result gets OK back; otherwise the main screen opens in a fresh task.
 */
public class JoinPresenter extends DisposingPresenter<JoinView> {

    private final ScoutNavigator navigation;
    private final JoinModel model;
    private final OAuthManager oAuthManager;
    private final ErrorHandler errorHandler;

    public JoinPresenter(JoinView view, ScoutNavigator navigation, JoinModel model, OAuthManager oAuthManager,
                         ErrorHandler errorHandler) {
        super(view);
        this.navigation = navigation;
        this.model = model;
        this.oAuthManager = oAuthManager;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        // A null or empty saved state counts as a fresh start, so sign-in runs. After recreation
        // with saved state it is not started again.
        if (savedInstanceState == null || savedInstanceState.isEmpty()) {
            signIn();
        }
    }

    public void signIn() {
        // This presenter is passed as the DisposableRegistrant for the sign-in flow. The last
        // argument, false, is the clearTask value that ActivityNavigator hands on to
        // OAuthManager.signIn.
        navigation.keycloakScreen(oAuthManager, this,
                new Function3<DisposableRegistrant, String, Boolean, Unit>() {
                    @Override
                    public Unit invoke(DisposableRegistrant registrant, String token, Boolean remember) {
                        onSignInSuccess();
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable error) {
                        onSignInFailure(error);
                        return Unit.INSTANCE;
                    }
                }, false);
    }

    private void onSignInSuccess() {
        // The profile is not kept here; a successful load is enough to move on.
        Disposable disposable = model.loadUserProfile().subscribe(new Consumer<UserProfile>() {
            @Override
            public void accept(UserProfile userProfile) {
                openNextScreen();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // A failed profile load goes to the same handler as a failed sign-in, tagged with
                // this presenter's name.
                errorHandler.handleError(getName(), error, null);
            }
        });
        DisposablesKt.register(disposable, this);
    }

    /**
     * A sign-in dialog closed by the user only closes this screen.
     */
    private void onSignInFailure(Throwable error) {
        String message = error.getMessage();
        // Case-insensitive substring test: a message such as "Dialog_Dismissed by user" cancels
        // quietly. Any other message, or a null one, goes to the error handler.
        if (message != null && StringsKt.contains(message, "dialog_dismissed", true)) {
            navigation.cancel();
        } else {
            errorHandler.handleError(getName(), error, null);
        }
    }

    private void openNextScreen() {
        // A screen started through startActivityForResult gets finishOk. A plain start takes the
        // else branch.
        if (getPresentedView().isStartedForResult()) {
            navigation.finishOk();
        } else {
            // NEW_TASK with CLEAR_TASK empties the current task, so the home screen becomes its
            // only activity and back does not return to sign-in.
            navigation.mainScreen(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).startAndFinish();
        }
    }

    public void onErrorDismissed() {
        // Called from JoinView when the generic error dialog's button is pressed. The screen then
        // closes through navigation.cancel.
        navigation.cancel();
    }
}

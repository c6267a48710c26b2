/*
 * Drives the splash screen. On create, it hands the play-services helper two callbacks: one starts
 * launch navigation, and the other reports an update-required code. Launch navigation zips the
 * delayed first-launch check with the user status, picks one of three screens, then finishes the
 * current screen. A reported code is stored and shown as the update view, and a later update click
 * navigates with that stored code.
 */
package com.zalnolin.scout.presentation.splash;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.image.PlayServicesHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

public class SplashPresenter extends DisposingPresenter<SplashView> {

    private final SplashModel model;

    private final ScoutNavigator navigation;

    private final PlayServicesHelper googlePlayServicesWrapper;

    /**
     * Null until showUpdateRequired runs; onUpdateClick does nothing while this is null.
     */
    private Integer errorCode;

    public SplashPresenter(SplashModel model, SplashView view, ScoutNavigator navigation, PlayServicesHelper googlePlayServicesWrapper) {
        super(view);

        this.model = model;
        this.navigation = navigation;
        this.googlePlayServicesWrapper = googlePlayServicesWrapper;
    }

    private BiFunction<Boolean,UserStatus,Pair<Boolean,Boolean>> launchStateCombiner() {
        return LaunchStateCombiner.instance;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        checkGooglePlayServices();
    }

    public void onUpdateClick() {
        final Integer errorCode = this.errorCode;
        if (errorCode != null) {
            navigation.photoScreen(errorCode.intValue()).navigate();
        }
    }

    private void showUpdateRequired(final int code) {
        errorCode = code;
        getPresentedView().showUpdateView();
    }

    private void navigateOnLaunch() {
        // zipWith emits only after both Singles succeed, so navigation waits at least the model's
        // delay. If either Single fails, the no-op consumer takes the error and no screen is
        // opened.
        Disposable disposable = model.checkFirstLaunch().zipWith(model.observeUserStatus(), launchStateCombiner()).subscribe(new Consumer<Pair<Boolean, Boolean>>() {
            @Override
            public final void accept(final Pair<Boolean, Boolean> pair) {
                final boolean isFirstLaunch = pair.component1().booleanValue();
                final boolean isSignedIn = pair.component2().booleanValue();
                // mask 1 leaves the first argument at its default value
                if (isFirstLaunch) {
                    navigation.downloadScreen().navigate();
                } else if (isSignedIn) {
                    ScoutNavigator.DefaultArgs.mainScreen(navigation, false, 1, null).navigate();
                } else {
                    ScoutNavigator.DefaultArgs.signInScreen(navigation, false, 1, null).navigate();
                }
                navigation.finish();
            }
        }, NoOpErrorConsumer.instance);
        DisposablesKt.register(disposable, this);
    }

    private void checkGooglePlayServices() {
        // Each callback returns Unit.INSTANCE as the result its function type requires.
        googlePlayServicesWrapper.performWhenGooglePlayServicesAreAvailable(() -> {
            navigateOnLaunch();
            return Unit.INSTANCE;
        }, code -> {
            showUpdateRequired(code);
            return Unit.INSTANCE;
        }, false);
    }
}

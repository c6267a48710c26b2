/*
 * Resolves the user's country while the tutorial runs and stores it. onCreate stores the device
 * country code right away. Later, requestLocationPermission either loads the country from location
 * at once or asks for permission, and a permission result in which every grant succeeded starts
 * the same load. Each successful store sends a CountryFoundReceiver broadcast, and failures in
 * either step are discarded. Every subscription is registered with this presenter through
 * DisposablesKt.register.
 */
package com.zalnolin.scout.presentation.tutorial;

import android.net.Uri;
import android.os.Bundle;

import app.image.LocationCountryResolver;
import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.presentation.background.CountryFoundReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.Single;

import kotlin.Unit;

public class TutorialPresenter extends DisposingPresenter<TutorialView> {

    private final ScoutNavigator navigation;

    private final PermissionChecker2 permissions;

    private final LocationCountryResolver localizer;

    private final TutorialModel model;

    public TutorialPresenter(
            final TutorialView view, final PermissionChecker2 permissions, final ScoutNavigator navigation,
            final LocationCountryResolver localizer, final TutorialModel model
    ) {
        super(view);
        this.permissions = permissions;
        this.navigation = navigation;
        this.localizer = localizer;
        this.model = model;
    }

    /**
     * Both onCreate and the location lookup end here; each successful store sends its own
     * broadcast.
     */
    private void selectCountry(final String countryIsoCode) {
        Single<Unit> selectUserCountryObservable = model.selectCountry(countryIsoCode);
        DisposablesKt.register(
                selectUserCountryObservable.subscribe(
                        unit -> getContext().sendBroadcast(CountryFoundReceiver.intents.createIntent()),
                        NoOpErrorHandler.INSTANCE
                ),
                TutorialPresenter.this
        );
    }

    /**
     * Chains the lookup into selectCountry, so nothing is stored when the lookup fails.
     */
    private void loadUserCountry() {
        DisposablesKt.register(
                model.findUserCountryIso().subscribe(
                        countryIsoCode -> selectCountry(countryIsoCode),
                        NoOpErrorConsumer.INSTANCE
                ),
                TutorialPresenter.this
        );
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        // requestCode is not checked, so any permission result in which all grants succeeded
        // starts the lookup.
        if (permissions.areAllGranted(grantResults)) {
            loadUserCountry();
        }

    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        selectCountry(localizer.getDeviceCountryCode());
    }

    public void openCountryPicker() {
        // Mask 1 makes the navigator use the default value of its first argument
        ScoutNavigator.DefaultImpls.openCountryPicker$default(navigation, false, 1, null).navigate();
    }

    public void requestLocationPermission(String permission) {
        final int requestTypeId = 200;
        // An empty permission string does nothing. Otherwise the check uses hasLocationPermission
        // rather than the passed string, which only the request uses, with request code 200.
        if (permission.length() > 0) {
            if (permissions.hasLocationPermission()) {
                this.loadUserCountry();
            } else {
                permissions.requestPermission(permission, requestTypeId);
            }
        }

    }

}

/*
 * Drives the settings screen: on create it loads the user's country into the view and, once the
 * user status arrives, shows the extra buttons for a signed-in user. Opening country selection
 * starts the country screen with request code 100, and an OK result for that code reloads the
 * country. Both subscriptions in onCreate are registered with the presenter, and load errors go to
 * consumers that drop them.
 */
package com.zalnolin.scout.presentation.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SettingsPresenter extends DisposingPresenter<SettingsView> {

    private final SettingsModel model;
    private final ScoutNavigator navigation;

    public SettingsPresenter(SettingsModel model, SettingsView view, ScoutNavigator navigation) {
        super(view);
        this.model = model;
        this.navigation = navigation;
    }

    /**
     * Lets the anonymous status consumer reach the private handleUserStatus.
     */
    public static final void onUserStatusReceived(SettingsPresenter presenter, UserStatus userStatus) {
        presenter.handleUserStatus(userStatus);
    }

    private final void loadUserCountry() {
        Disposable disposable = this.model.getUserCountry().subscribe(new Consumer<Country>() {
            @Override
            public final void accept(Country country) {
                SettingsPresenter.this.getPresentedView().setSelectedCountry(country.getName());
            }
        }, SettingsPresenterCountryErrorConsumer.INSTANCE);
        // Ties the subscription to this presenter so it can be disposed along with it instead of
        // being left running.
        DisposablesKt.register(disposable, this);
    }

    private final void handleUserStatus(UserStatus userStatus) {
        // A signed-out status leaves the view as it is; nothing is hidden here.
        if (userStatus.getSignedIn()) {
            this.getPresentedView().showCountryButtons();
        }
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
        this.loadUserCountry();
        Disposable disposable = this.model.getUserStatus().subscribe(new Consumer<UserStatus>() {
            @Override
            public final void accept(UserStatus userStatus) {
                SettingsPresenter presenter = SettingsPresenter.this;
                SettingsPresenter.onUserStatusReceived(presenter, userStatus);
            }
        }, SettingsPresenterUserStatusErrorConsumer.INSTANCE);
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code of the country selection screen, -1 is RESULT_OK
        if (requestCode == 100) {
            if (resultCode == -1) {
                this.loadUserCountry();
            }
        }
    }

    public void openNotificationSettings() {
        this.navigation.notificationsScreen().start();
    }

    public void openChangePassword() {
        this.navigation.aboutAppScreen().start();
    }

    public void openCountrySelection() {
        // Uses request code 100 so onActivityResult knows to reload the country; the navigator's
        // first argument is left at its default.
        ScoutNavigator.DefaultImpls.countrySelectionScreen$default(this.navigation, null, 1, null).startForResult(100);
    }
}

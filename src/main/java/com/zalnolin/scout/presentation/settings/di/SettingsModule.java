/*
 * Holds the settings activity and creates the screen's objects for the component's factories: a
 * navigator bound to the activity, the model from two use cases, a new view, and the presenter
 * from the model, view and navigator.
 */
package com.zalnolin.scout.presentation.settings.di;

import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.settings.SettingsActivity;
import com.zalnolin.scout.presentation.settings.SettingsModel;
import com.zalnolin.scout.presentation.settings.SettingsPresenter;
import com.zalnolin.scout.presentation.settings.SettingsView;

import app.country.UserCountryUseCase;
import app.usecase.userstatus.UserStatusUseCase;

public class SettingsModule {

    private SettingsActivity activity;

    public SettingsModule(SettingsActivity activity) {
        this.activity = activity;
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(this.activity);
    }

    public SettingsModel provideModel(UserCountryUseCase userCountryUseCase, UserStatusUseCase userStatusUseCase) {
        return new SettingsModel(userCountryUseCase, userStatusUseCase);
    }

    public SettingsPresenter providePresenter(SettingsModel model, SettingsView settingsView, ScoutNavigator navigation) {
        return new SettingsPresenter(model, settingsView, navigation);
    }

    /**
     * Returns a new view on every call; the component's DoubleCheck wrapper is what limits it to
     * one view per component.
     */
    SettingsView provideView() {
        return new SettingsView();
    }

}

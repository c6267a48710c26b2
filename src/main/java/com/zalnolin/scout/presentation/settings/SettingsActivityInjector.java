/*
 * Writes the presenter and view straight into SettingsActivity's public fields; the settings
 * component calls both during injection.
 */
package com.zalnolin.scout.presentation.settings;

public final class SettingsActivityInjector {

    public static void injectPresenter(SettingsActivity activity, SettingsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectView(SettingsActivity activity, SettingsView view) {
        activity.view = view;
    }
}

/*
 * Hosts the settings screen: initialize has a SettingsInjector fill the public presenter and view
 * fields, and the base activity reads them back through getPresenter and getView. The static
 * launcher builds the explicit Intent that opens this screen.
 */
package com.zalnolin.scout.presentation.settings;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.settings.di.SettingsInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsActivity extends BaseActivity<SettingsPresenter, SettingsView> {

    /**
     * Created with this activity so its module can hand the activity to the navigator.
     */
    private final SettingsInjector injector = new SettingsInjector(this);

    public SettingsPresenter presenter;
    public SettingsView view;

    public static final SettingsActivityLauncher launcher = new SettingsActivityLauncher(null);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public SettingsView getView() {
        // Returns whatever injection stored, which is null until initialize has run.
        return this.view;
    }

    @Override
    public SettingsPresenter getPresenter() {
        return this.presenter;
    }

    public static final class SettingsActivityLauncher {
        private SettingsActivityLauncher() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, SettingsActivity.class);
        }

        /**
         * The marker is ignored; the launcher field above passes null.
         */
        public SettingsActivityLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }
}

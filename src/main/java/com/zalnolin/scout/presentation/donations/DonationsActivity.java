/*
 * Hosts the donations screen. initialize has the injector fill the public presenter and view
 * fields, and the base class reads them back through getPresenter and getView. The static launcher
 * builds the explicit intent that opens this activity.
 */
package com.zalnolin.scout.presentation.donations;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.donations.di.DonationsInjector;

public final class DonationsActivity extends BaseActivity<DonationsPresenter, DonationsView> {

    public static final Launcher launcher = new Launcher();

    public DonationsPresenter donationsPresenter;

    public DonationsView donationsView;

    /**
     * Built with the activity itself when the field is initialized. Until inject runs in
     * initialize, both getters return null.
     */
    private final DonationsInjector injector = new DonationsInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public DonationsView getView() {
        return donationsView;
    }

    @Override
    public DonationsPresenter getPresenter() {
        return donationsPresenter;
    }

    public static final class Launcher {

        private Launcher() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, DonationsActivity.class);
        }
    }
}

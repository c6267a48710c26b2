/*
 * Hosts the organisation picker. createIntent stores the previously chosen name and the screen
 * title under the two keys, which the presenter and the view read back. initialize has the
 * injector fill the presenter and view fields that BaseActivity fetches through the getters.
 */
package com.zalnolin.scout.presentation.select_organization;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.select_organization.injection.SelectOrganizationInjector;

public final class SelectOrganizationActivity extends BaseActivity<SelectOrganizationPresenter, SelectOrganizationView> {

    /**
     * These keys are package-private so the presenter and the view in this package use the same
     * keys as createIntent.
     */
    static final String SELECTED_NAME_KEY = "selectedOrganizationNameKey";
    static final String TITLE_KEY = "screenTitleKey";

    public static final Companion Companion = new Companion();

    public SelectOrganizationPresenter presenter;

    public SelectOrganizationView view;

    private final SelectOrganizationInjector injector = new SelectOrganizationInjector(this);

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String name, String title) {
            return new Intent(context, SelectOrganizationActivity.class)
                    .putExtra(SELECTED_NAME_KEY, name)
                    .putExtra(TITLE_KEY, title);
        }
    }

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public SelectOrganizationView getView() {
        // There is no initialisation guard here; before initialize runs, both getters return null.
        return this.view;
    }

    @Override
    public SelectOrganizationPresenter getPresenter() {
        return this.presenter;
    }
}

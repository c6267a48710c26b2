/*
 * Screen for changing the password. Its presenter and view are public fields that
 * ChangePasswordComponent fills when initialize() runs, and the getters hand them to BaseActivity.
 * Companion.createIntent builds the explicit intent that opens this screen.
 */
package com.zalnolin.scout.presentation.change_password;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.change_password.di.ChangePasswordComponent;

public final class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter, ChangePasswordView> {

    public static final Companion Companion = new Companion();

    public ChangePasswordPresenter presenter;

    public ChangePasswordView view;

    /**
     * Built together with the activity, so it already exists when initialize() asks it to inject.
     */
    private final ChangePasswordComponent injector = new ChangePasswordComponent(this);

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, ChangePasswordActivity.class);
        }
    }

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public ChangePasswordView getView() {
        // Null until initialize() has run.
        return this.view;
    }

    @Override
    public ChangePasswordPresenter getPresenter() {
        return this.presenter;
    }
}

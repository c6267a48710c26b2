package com.zalnolin.scout.presentation.join;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.join.di.JoinInjector;

/**
 * Sign-in screen. It shows a progress indicator while the Keycloak sign-in runs on top of it.
 */
public final class JoinActivity extends BaseActivity<JoinPresenter, JoinView> {

    public static final Companion Companion = new Companion();

    /**
     * Public so that JoinComponent can assign them; both stay null until initialize runs.
     */
    public JoinPresenter presenter;

    public JoinView view;

    private final JoinInjector injector = new JoinInjector(this);

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, JoinActivity.class);
        }
    }

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public JoinView getView() {
        return this.view;
    }

    @Override
    public JoinPresenter getPresenter() {
        return this.presenter;
    }
}

/*
 * Activity for the profile-editing screen. It holds the presenter and view that BaseActivity asks
 * for, and fills them in through EditUserProfileInjector when initialize runs. The injector is
 * created with the activity as a field initializer, but the graph is built only inside initialize.
 * Until that call, getView and getPresenter return null.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di.EditUserProfileInjector;

/**
 * Screen that lets the user edit their profile in a web view.
 */
public final class EditUserProfileActivity extends BaseActivity<EditUserProfilePresenter, EditUserProfileView> {

    public EditUserProfilePresenter presenter;
    public EditUserProfileView view;
    private final EditUserProfileInjector injector = new EditUserProfileInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public EditUserProfileView getView() {
        return view;
    }

    @Override
    public EditUserProfilePresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, Bundle userProfileBundle) {
            Intent intent = new Intent(context, EditUserProfileActivity.class).putExtras(userProfileBundle);
            return intent;
        }

    }

    /**
     * A static holder, so callers write EditUserProfileActivity.Companion.createIntent(context,
     * bundle).
     */
    public static final Companion Companion = new Companion();
}

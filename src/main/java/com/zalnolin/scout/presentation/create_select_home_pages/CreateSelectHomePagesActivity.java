/*
 * Activity for choosing home pages that builds its own injection component and exposes the
 * injected view and presenter to the base activity through the two getters. The component is
 * created with this activity while the activity is being constructed, but the fields are filled
 * only when initialize runs. Before that, getView and getPresenter return null.
 */
package com.zalnolin.scout.presentation.create_select_home_pages;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_home_pages.injection.HomePagesComponent;

public final class CreateSelectHomePagesActivity extends BaseActivity<CreateSelectHomePagesPresenter, CreateSelectHomePagesView> {

    /**
     * Shared launcher instance whose createIntent gives callers an explicit intent that starts
     * this activity.
     */
    public static final Launcher Companion = new Launcher();

    public CreateSelectHomePagesView view;
    public CreateSelectHomePagesPresenter presenter;

    /**
     * Field initializer, so the component holds this activity from construction onward; the
     * application component is only looked up later, inside inject.
     */
    private final HomePagesComponent injector = new HomePagesComponent(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public CreateSelectHomePagesView getView() {
        return view;
    }

    @Override
    public CreateSelectHomePagesPresenter getPresenter() {
        return presenter;
    }

    public static final class Launcher {

        private Launcher() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, CreateSelectHomePagesActivity.class);
        }

    }
}

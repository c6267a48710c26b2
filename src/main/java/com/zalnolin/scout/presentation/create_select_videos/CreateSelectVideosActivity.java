/*
 * Screen for choosing the videos of a draft. A component built from this activity injects the
 * presenter and view fields, and the base class reads them back through getView and getPresenter.
 * The companion builds the explicit intent that launches the screen.
 */
package com.zalnolin.scout.presentation.create_select_videos;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_videos.di.CreateSelectVideosComponent;

public final class CreateSelectVideosActivity extends BaseActivity<CreateSelectVideosPresenter, CreateSelectVideosView> {
    public static final Companion Companion = new Companion();
    /**
     * Built during construction with this activity as its module source. The application component
     * is attached only later, when initialize runs inject, and until then getView and getPresenter
     * return null.
     */
    private final CreateSelectVideosComponent component = new CreateSelectVideosComponent(this);
    public CreateSelectVideosPresenter presenter;
    public CreateSelectVideosView view;

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public CreateSelectVideosView getView() {
        return view;
    }

    @Override
    public CreateSelectVideosPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final android.content.Intent createIntent(Context context) {
            return new Intent(context, CreateSelectVideosActivity.class);
        }
    }
}

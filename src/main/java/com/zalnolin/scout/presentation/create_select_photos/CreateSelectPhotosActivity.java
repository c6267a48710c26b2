/*
 * Screen that hosts the photo selection feature, holding a presenter and a view filled in by the
 * feature's component. Injection happens in initialize, and the BaseActivity reads both back
 * through getPresenter and getView. The nested factory builds the explicit Intent that opens this
 * activity.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_photos.di.CreateSelectPhotosComponent;

import javax.inject.Inject;

public final class CreateSelectPhotosActivity extends BaseActivity<CreateSelectPhotosPresenter, CreateSelectPhotosView> {
    /**
     * Created with the activity itself, so the component can reach the activity before any
     * injection runs.
     */
    private final CreateSelectPhotosComponent injector = new CreateSelectPhotosComponent(this);

    @Inject public CreateSelectPhotosPresenter presenter;
    @Inject public CreateSelectPhotosView view;

    @Override
    public void initialize() {
        // Fills the presenter and view fields; until this runs, getView and getPresenter return
        // null.
        injector.inject(this);
    }

    @Override
    public CreateSelectPhotosView getView() {
        return view;
    }

    @Override
    public CreateSelectPhotosPresenter getPresenter() {
        return presenter;
    }

    public static final class IntentFactory {
        private IntentFactory() {}

        public final Intent newIntent(Context context) {
            return new Intent(context, CreateSelectPhotosActivity.class);
        }
    }

    /**
     * Shared factory instance; its private constructor means callers use this one object to get a
     * launch Intent.
     */
    public static final IntentFactory Companion = new IntentFactory();
}

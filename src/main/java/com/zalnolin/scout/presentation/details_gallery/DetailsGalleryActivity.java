/*
 * Hosts the details gallery screen. The activity builds an injector bound to itself, and
 * initialize asks that injector to fill the public presenter and view fields, which getView and
 * getPresenter then hand to the base class. The nested Companion builds the Intent that opens this
 * screen with the caller's extras.
 */
package com.zalnolin.scout.presentation.details_gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.details_gallery.di.DetailsGalleryInjector;

public final class DetailsGalleryActivity extends BaseActivity<DetailsGalleryPresenter, DetailsGalleryView> {

    public static final DetailsGalleryActivity.Companion Companion = new DetailsGalleryActivity.Companion();

    /**
     * Null until initialize runs, then set by DetailsGalleryMembersInjector.
     */
    public DetailsGalleryPresenter galleryDetailsPresenter;

    public DetailsGalleryView galleryDetailsView;

    /**
     * Created with the activity, but it reaches the application component only when initialize
     * calls inject.
     */
    private final DetailsGalleryInjector injector = new DetailsGalleryInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public DetailsGalleryView getView() {
        return galleryDetailsView;
    }

    @Override
    public DetailsGalleryPresenter getPresenter() {
        return galleryDetailsPresenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, Bundle infoBundle) {
            // Copies every entry of infoBundle into the intent's extras.
            return new Intent(context, DetailsGalleryActivity.class).putExtras(infoBundle);
        }
    }
}

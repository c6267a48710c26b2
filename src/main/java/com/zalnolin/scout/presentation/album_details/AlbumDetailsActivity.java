/*
 * Hosts the album photo screen: initialize() injects the presenter and view through
 * AlbumDetailsInjector, and the base class reads them back through getPresenter and getView.
 * Callers open it with Companion.createIntent, passing a bundle that carries the album.
 */
package com.zalnolin.scout.presentation.album_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.album_details.di.AlbumDetailsInjector;
import com.zalnolin.scout.presentation.base.BaseActivity;

/**
 * The photos of one Flickr album. The album comes in the intent extras under AlbumExtraKey.
 */
public final class AlbumDetailsActivity extends BaseActivity<AlbumDetailsPresenter, AlbumDetailsView> {

    public static final Companion Companion = new Companion();

    /**
     * Public so the members injector can assign it; it stays null until initialize() runs inject.
     */
    public AlbumDetailsPresenter presenter;

    public AlbumDetailsView view;

    private final AlbumDetailsInjector component = new AlbumDetailsInjector(this);

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public AlbumDetailsView getView() {
        return view;
    }

    @Override
    public AlbumDetailsPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        private Companion() {
        }

        public Intent createIntent(Context context, Bundle bundle) {
            // putExtras copies the bundle's entries into the new intent.
            return new Intent(context, AlbumDetailsActivity.class).putExtras(bundle);
        }
    }
}

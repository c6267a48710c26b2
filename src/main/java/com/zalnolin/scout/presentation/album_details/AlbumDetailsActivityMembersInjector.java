/*
 * Static setters that assign the activity's public presenter and view fields; a second call
 * overwrites the first value, and neither setter checks for null.
 */
package com.zalnolin.scout.presentation.album_details;

public final class AlbumDetailsActivityMembersInjector {

    public static void injectPresenter(AlbumDetailsActivity instance, AlbumDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(AlbumDetailsActivity instance, AlbumDetailsView view) {
        instance.view = view;
    }

    private AlbumDetailsActivityMembersInjector() {
    }
}

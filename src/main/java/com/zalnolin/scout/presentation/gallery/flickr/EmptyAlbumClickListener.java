/*
 * Supplies a shared no-op album click callback whose invoke ignores the album and returns Unit.
 */
package com.zalnolin.scout.presentation.gallery.flickr;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Default album click handler that does nothing. */
final class EmptyAlbumClickListener implements Function1<FlickrAlbum, Unit>
{
    /**
     * The single shared instance, built once in the static block below.
     */
    public static final EmptyAlbumClickListener INSTANCE;

    EmptyAlbumClickListener() {
    }

    @Override
    public Unit invoke(FlickrAlbum it) {
        return Unit.INSTANCE;
    }

    static {
        EmptyAlbumClickListener instance = new EmptyAlbumClickListener();
        INSTANCE = instance;
    }
}

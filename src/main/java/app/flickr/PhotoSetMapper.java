/*
 * Converts an album list response into a FlickrPhotoSet, or throws so that the RxJava map in the
 * repository emits an error instead of a value.
 */
package app.flickr;

import app.flickr.album.FlickrAlbumListResponse;

import com.zalnolin.scout.domain.model.gallery.FlickrStatusType;
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Maps the album list response to the domain model, failing with the API error message on a non-success status.
final class PhotoSetMapper<T, R> implements Function<FlickrAlbumListResponse, FlickrPhotoSet> {

    /**
     * Stateless, so the repository reuses this single instance for every response.
     */
    public static final PhotoSetMapper<FlickrAlbumListResponse, FlickrPhotoSet> INSTANCE
            = new PhotoSetMapper<>();

    @Override
    public final FlickrPhotoSet apply(FlickrAlbumListResponse response) {
        // Null-safe comparison; a missing status cannot cause a NullPointerException at this
        // point.
        if (Intrinsics.areEqual(response.getStatus(), FlickrStatusType.SUCCESS.getValue()))
            return new FlickrPhotoSet(response.getPhotoSets());
        else {
            String errorMessage = response.getErrorMessage();
            // Falls back to an empty string so the exception message is never null.
            if (errorMessage == null)
                errorMessage = "";
            throw new IllegalStateException(errorMessage);
        }
    }

}

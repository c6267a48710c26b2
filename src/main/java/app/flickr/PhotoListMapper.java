/*
 * Converts an album photos response into a FlickrPhotoList, or throws so that the surrounding
 * RxJava map turns a failed API call into an error of the Single.
 */
package app.flickr;

import app.flickr.photo.FlickrPhotoResponse;

import com.zalnolin.scout.domain.model.gallery.FlickrStatusType;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

// Maps the album photos response to the domain model, failing with the API error message on a non-success status.
final class PhotoListMapper<T, R> implements Function<FlickrPhotoResponse, FlickrPhotoList> {

    /**
     * Holds no state, so one shared instance serves every map call.
     */
    public static final PhotoListMapper<FlickrPhotoResponse, FlickrPhotoList> INSTANCE
            = new PhotoListMapper<>();

    @Override
    public final FlickrPhotoList apply(FlickrPhotoResponse response) {
        // areEqual compares null-safely, so a response without a status does not throw a
        // NullPointerException here.
        if (Intrinsics.areEqual(response.getStatus(), FlickrStatusType.SUCCESS.getValue()))
            return new FlickrPhotoList(response.getPhotoListData());
        else {
            String errorMessage = response.getErrorMessage();
            // A null message is replaced by an empty string, so the thrown exception always
            // carries a non-null message.
            if (errorMessage == null)
                errorMessage = "";
            throw new IllegalStateException(errorMessage);
        }
    }

}

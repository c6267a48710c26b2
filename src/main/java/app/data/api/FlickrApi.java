/*
 * Declares Flickr photo set and photo list lookups, each returning an RxJava Single.
 */
package app.data.api;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;

public interface FlickrApi {
    io.reactivex.Single<FlickrPhotoSet> getPhotoSet(int i);

    io.reactivex.Single<FlickrPhotoList> getPhotoList(String str, int i);
}

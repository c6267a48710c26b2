package app.data.api;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;

/**
 * Photo sets are requested by int. Photo lists are requested by a String and an int.
 */
public interface FlickrApi {
    e.b.m<FlickrPhotoSet> getPhotoSet(int i);

    e.b.m<FlickrPhotoList> getPhotoList(String str, int i);
}

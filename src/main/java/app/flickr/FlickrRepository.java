/*
 * Fetches paged album lists and the paged photos of one album through the Retrofit service, then
 * converts each raw response into a domain model with a shared mapper. A non-success status
 * therefore reaches the caller as an error of the returned Single.
 */
package app.flickr;

import app.data.api.FlickrApi;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;

import io.reactivex.Single;

public class FlickrRepository implements FlickrApi {

    private final FlickrService flickrService;

    public FlickrRepository(FlickrService flickrService) {
        this.flickrService = flickrService;
    }

    @Override
    public Single<FlickrPhotoSet> getPhotoSet(int pageNumber) {
        return flickrService.getAlbumList(pageNumber)
                .map(PhotoSetMapper.INSTANCE);
    }

    @Override
    public Single<FlickrPhotoList> getPhotoList(String albumId, int pageNumber) {
        return flickrService.getAlbumPhotos(albumId, pageNumber)
                .map(PhotoListMapper.INSTANCE);
    }

}

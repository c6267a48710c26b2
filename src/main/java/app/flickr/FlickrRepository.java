package app.flickr;

import app.data.api.FlickrApi;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;

import e.b.m;

public class FlickrRepository implements FlickrApi {

    private final FlickrService flickrService;

    public FlickrRepository(FlickrService flickrService) {
        this.flickrService = flickrService;
    }

    /**
     * Fetches one page of albums and passes the response to PhotoSetMapper.INSTANCE, which throws
     * on a non-success status.
     */
    @Override
    public m<FlickrPhotoSet> getPhotoSet(int pageNumber) {
        return flickrService.getAlbumList(pageNumber)
                .z(PhotoSetMapper.INSTANCE);
    }

    /**
     * Fetches one page of an album's photos and hands the response to PhotoListMapper.INSTANCE.
     */
    @Override
    public m<FlickrPhotoList> getPhotoList(String albumId, int pageNumber) {
        return flickrService.getAlbumPhotos(albumId, pageNumber)
                .z(PhotoListMapper.INSTANCE);
    }

}

/*
 * Fetches one page of photos for an album from the repository as a Single. The short constructor
 * leaves the album id and the page null. withAlbumId and withPage return new instances that carry
 * the other value along, and doWork requires both before it delegates to getPhotoList.
 */
package app.usecase.gallery;

import app.data.api.FlickrApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhotoList;

import io.reactivex.Single;

public class AlbumPhotos extends SingleUseCase<FlickrPhotoList> {

    private final FlickrApi flickrRepository;
    /**
     * This is boxed so that null can mean the page was never set. doWork rejects null.
     */
    private final Integer pageNumber;
    private final String albumId;

    public AlbumPhotos(UseCaseSchedule useCaseSchedule,
                       FlickrApi flickrRepository) {

        this(useCaseSchedule, flickrRepository, null, null);
    }

    public AlbumPhotos(UseCaseSchedule useCaseSchedule,
                       FlickrApi flickrRepository,
                       Integer pageNumber,
                       String albumId) {
        super(useCaseSchedule);

        this.flickrRepository = flickrRepository;
        this.pageNumber = pageNumber;
        this.albumId = albumId;
    }

    @Override
    protected Single<FlickrPhotoList> doWork() {
        // The album id is checked first, so when both values are missing, the album message is the
        // one thrown.
        if (albumId == null) {
            throw new IllegalStateException("Album id has to be provided");
        }

        if (pageNumber == null) {
            throw new IllegalStateException("Page number has to be provided");
        }

        // The repository's Single is returned as it is, with no extra operators added.
        return flickrRepository.getPhotoList(albumId, pageNumber);
    }

    public AlbumPhotos withAlbumId(String albumId) {
        // The current page is kept, so the order of withAlbumId and withPage makes no difference.
        return new AlbumPhotos(getSchedule(), flickrRepository, pageNumber, albumId);
    }

    /**
     * The int is boxed into pageNumber, so after this call the page check in doWork always
     * passes.
     */
    public AlbumPhotos withPage(int page) {
        return new AlbumPhotos(getSchedule(), flickrRepository, page, albumId);
    }
}

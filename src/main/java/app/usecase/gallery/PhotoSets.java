/*
 * Fetches one page of photo sets from the repository as a Single. The page must be set through
 * withPage or the three-argument constructor before doWork runs.
 */
package app.usecase.gallery;

import app.data.api.FlickrApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrPhotoSet;

import io.reactivex.Single;

public class PhotoSets extends SingleUseCase<FlickrPhotoSet> {

    private final FlickrApi flickrRepository;
    /**
     * This is null until withPage is called or a page is passed to the constructor. doWork throws
     * on null.
     */
    private final Integer pageNumber;

    public PhotoSets(UseCaseSchedule useCaseSchedule,
                     FlickrApi flickrRepository) {

        this(useCaseSchedule, flickrRepository, null);
    }

    public PhotoSets(UseCaseSchedule useCaseSchedule,
                     FlickrApi flickrRepository,
                     Integer pageNumber) {

        super(useCaseSchedule);

        this.flickrRepository = flickrRepository;
        this.pageNumber = pageNumber;
    }

    @Override
    protected Single<FlickrPhotoSet> doWork() {
        // Only the page is checked and passed on, because getPhotoSet takes no other argument
        // here.
        if (pageNumber == null) {
            throw new IllegalStateException("Page number needs to be provided");
        }
        return flickrRepository.getPhotoSet(pageNumber);
    }

    public PhotoSets withPage(int page) {
        // The int is boxed into pageNumber, so the returned instance always passes the null check
        // in doWork.
        return new PhotoSets(getSchedule(), flickrRepository, page);
    }
}

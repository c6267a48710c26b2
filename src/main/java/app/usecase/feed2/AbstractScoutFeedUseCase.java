/*
 * Builds the request object for feed use cases that emit a stream of ScoutFeed, and decides
 * whether to attach the device's current location. Subclasses supply the actual work and call
 * createFeedRequest with the screen being filtered. The filter store goes into every request, with
 * or without a location.
 */
package app.usecase.feed2;

import app.data.api.FilterStore;
import app.image.LocationCountryResolver;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

public abstract class AbstractScoutFeedUseCase extends ObservableUseCase<ScoutFeed> {

    /**
     * Queried on each createFeedRequest call, so the active-filter check reflects the store's
     * state when the request is built.
     */
    private final FilterStore filtersRepository;
    private final LocationCountryResolver localizer;

    public AbstractScoutFeedUseCase(UseCaseSchedule useCaseSchedule,
                                    FilterStore filtersRepository,
                                    LocationCountryResolver localizer) {
        super(useCaseSchedule);

        this.filtersRepository = filtersRepository;
        this.localizer = localizer;
    }

    // The location is only attached when filters are active or on the events screen.
    protected final ScoutFeedRequest createFeedRequest(FilteredScreen filteredScreen) {
        ScoutFeedRequest mapItemsRequest;
        if (filtersRepository.isActive(filteredScreen) || filteredScreen == FilteredScreen.EVENTS) {
            mapItemsRequest = new ScoutFeedRequest(filteredScreen, filtersRepository, localizer.getCurrentLocation());
        } else {
            mapItemsRequest = new ScoutFeedRequest(filteredScreen, filtersRepository);
        }

        return mapItemsRequest;
    }
}

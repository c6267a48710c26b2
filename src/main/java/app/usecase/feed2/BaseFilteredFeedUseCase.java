/*
 * Builds feed requests the same way as the observable variant, but for use cases that emit a
 * single value of type T. There is no events-screen exception here: only an active filter on the
 * given screen brings in the current location. The filter store goes into every request either
 * way.
 */
package app.usecase.feed2;

import app.data.api.FilterStore;
import app.image.LocationCountryResolver;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

public abstract class BaseFilteredFeedUseCase<T> extends SingleUseCase<T> {
    private final FilterStore filtersRepository;
    private final LocationCountryResolver localizer;

    public BaseFilteredFeedUseCase(UseCaseSchedule useCaseSchedule,
                                   FilterStore filtersRepository, LocationCountryResolver localizer) {
        super(useCaseSchedule);

        this.filtersRepository = filtersRepository;
        this.localizer = localizer;
    }

    // The location is only attached when filters are active.
    protected final ScoutFeedRequest createFeedRequest(FilteredScreen filteredScreen) {
        ScoutFeedRequest mapItemsRequest;
        // When no filter is active the resolver is never called, so unfiltered feeds cause no
        // location lookup.
        if (filtersRepository.isActive(filteredScreen)) {
            mapItemsRequest = new ScoutFeedRequest(filteredScreen, filtersRepository,
                    localizer.getCurrentLocation());
        } else {
            mapItemsRequest = new ScoutFeedRequest(filteredScreen, filtersRepository);
        }
        return mapItemsRequest;
    }
}

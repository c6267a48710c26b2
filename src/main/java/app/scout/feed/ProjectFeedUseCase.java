/*
 * Runs one projects-feed call per subscription. doWork defers to the repository with a request
 * that buildRequest makes from the shared FilterStore, and the device's current location is added
 * only when the PROJECTS filters are active.
 */
package app.scout.feed;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.image.LocationCountryResolver;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

/**
 * Fetches the projects feed once for the PROJECTS filters.
 */
public class ProjectFeedUseCase extends SingleUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final FilterStore filters;
    private final LocationCountryResolver localizer;

    public ProjectFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, FilterStore filtersRepository, LocationCountryResolver localizer) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.filters = filtersRepository;
        this.localizer = localizer;
    }

    private ScoutFeedRequest buildRequest() {
        // Inactive filters give a request without a location, so the resolver is not consulted.
        if (filters.isActive(FilteredScreen.PROJECTS)) {
            return new ScoutFeedRequest(FilteredScreen.PROJECTS, filters, localizer.getCurrentLocation());
        } else {
            return new ScoutFeedRequest(FilteredScreen.PROJECTS, filters, null, null, 12, null);
        }
    }

    @Override
    protected Single<ScoutFeed> doWork() {
        // Deferring builds the request at subscription time, so each subscription reads the
        // filters as they are then, not as they were when doWork ran.
        return Single.defer(() -> scoutRepository.getProjectFeed(buildRequest()))
                .map(feed -> (ScoutFeed) feed);
    }
}

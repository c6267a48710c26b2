/*
 * Observes the projects feed as a stream rather than a single result. doWork turns buildRequest
 * into a one-item Flowable and flat-maps it onto the repository's feed stream, passing the
 * instance's forceRefresh flag. The flag is fixed per instance: the public constructor sets false,
 * and withForceRefresh builds a second instance with true that shares the same schedule,
 * repository, filters and resolver.
 */
package app.scout.feed;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.image.LocationCountryResolver;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Flowable;

/**
 * Streams the projects feed for the PROJECTS filters. withForceRefresh returns a copy that asks
 * the repository to replace its cached feed.
 */
public class ScoutFeedFlowUseCase extends ObservableUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final FilterStore filters;
    private final LocationCountryResolver localizer;
    /**
     * Only the private constructor can set this; the instance it was copied from keeps false.
     */
    private final boolean forceRefresh;

    public ScoutFeedFlowUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, FilterStore filtersRepository, LocationCountryResolver localizer) {
        this(useCaseSchedule, scoutRepository, filtersRepository, localizer, false);
    }

    private ScoutFeedFlowUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, FilterStore filtersRepository, LocationCountryResolver localizer, boolean forceRefresh) {
        super(useCaseSchedule, true);
        this.scoutRepository = scoutRepository;
        this.filters = filtersRepository;
        this.localizer = localizer;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Built when the stream is subscribed, so the current filters and location are used.
     */
    private ScoutFeedRequest buildRequest() {
        // Active PROJECTS filters add the current location; otherwise the request goes out without
        // one.
        if (filters.isActive(FilteredScreen.PROJECTS)) {
            return new ScoutFeedRequest(FilteredScreen.PROJECTS, filters, localizer.getCurrentLocation());
        } else {
            return new ScoutFeedRequest(FilteredScreen.PROJECTS, filters, null, null, 12, null);
        }
    }

    @Override
    protected Flowable<ScoutFeed> doWork() {
        // fromCallable rereads filters and location on each subscription, so a resubscribe picks
        // up changed filters.
        return Flowable.fromCallable(this::buildRequest)
                .flatMap(request -> scoutRepository.observeProjectFeed(request, forceRefresh))
                .map(feed -> (ScoutFeed) feed);
    }

    public ScoutFeedFlowUseCase withForceRefresh() {
        return new ScoutFeedFlowUseCase(getSchedule(), scoutRepository, filters, localizer, true);
    }
}

/*
 * Explore-feed use case whose source fetches NEWS events through getExploreEvents, using a request
 * built from the filter store. The request is rebuilt on each invoke, so it reflects whether NEWS
 * filters are active at that moment. When they are active, the request adds the resolver's current
 * location; otherwise a fixed default request is sent.
 */
package app.usecase.feed;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.image.LocationCountryResolver;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public class FilteredExploreFeed extends ExploreFeedUseCase {

    private final FilterStore filters;
    private final LocationCountryResolver localizer;

    public FilteredExploreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository, LocationCountryResolver localizer) {
        super(useCaseSchedule, scoutRepository, userRepository);
        this.filters = filtersRepository;
        this.localizer = localizer;
    }

    private ScoutFeedRequest buildRequest() {
        // Only the active state of the NEWS screen decides the branch, and the filter store is
        // passed into both kinds of request.
        if (filters.isActive(FilteredScreen.NEWS)) {
            return buildLocalizedRequest();
        } else {
            return buildDefaultRequest();
        }
    }

    private ScoutFeedRequest buildLocalizedRequest() {
        // The location is read when the feed source runs, not when the use case is constructed.
        return new ScoutFeedRequest(FilteredScreen.NEWS, filters, localizer.getCurrentLocation());
    }

    private ScoutFeedRequest buildDefaultRequest() {
        // Passes no location and gives 12 as the fifth argument, unlike the localized request.
        return new ScoutFeedRequest(FilteredScreen.NEWS, filters, null, null, 12, null);
    }

    @Override
    public Function1<ScoutApi, Flowable<ScoutExploreFeed>> createFeedSource() {
        return new Function1<ScoutApi, Flowable<ScoutExploreFeed>>() {
            @Override
            public Flowable<ScoutExploreFeed> invoke(ScoutApi api) {
                return api.getExploreEvents(buildRequest());
            }
        };
    }

}

/*
 * Fetches one page of the event feed as a Single, filtered by the events screen's stored filters
 * and the organizer label, and strips finished events from the result. The request comes from the
 * parent's createFeedRequest and the label from the filter store read here. Unlike the streaming
 * filtered feed, no item limit and no owned-event substitution is applied.
 */
package app.usecase.event2;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.image.LocationCountryResolver;
import app.usecase.UseCaseSchedule;
import app.usecase.feed2.BaseFilteredFeedUseCase;

import com.zalnolin.scout.domain.model.feed.ScoutEventFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

public class FilteredScoutFeedUseCase extends BaseFilteredFeedUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    /**
     * Same store as the one handed to the parent, kept so that the organizer filter can be read
     * here.
     */
    private final FilterStore filtersRepository3;

    public FilteredScoutFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository,
                                    FilterStore filtersRepository,
                                    LocationCountryResolver localizer) {
        super(useCaseSchedule, filtersRepository, localizer);
        this.scoutRepository = scoutRepository;
        this.filtersRepository3 = filtersRepository;
    }

    private String requestFilterLabel() {
        return filtersRepository3.getOrganizer(FilteredScreen.EVENTS).getLabel();
    }

    @Override
    protected Single<ScoutFeed> doWork() {
        // The request is created at subscription time, not when doWork is called.
        return Single.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                return createFeedRequest(FilteredScreen.EVENTS);
            }
        }).flatMap(new io.reactivex.functions.Function<ScoutFeedRequest, SingleSource<? extends ScoutEventFeed>>() {
            @Override
            public final SingleSource<? extends ScoutEventFeed> apply(ScoutFeedRequest scoutFeedRequest) {
                // The label is read after the request is built, within the same subscription.
                return scoutRepository.getEventFeed(requestFilterLabel(), scoutFeedRequest);
            }
        }).map(new io.reactivex.functions.Function<ScoutEventFeed, ScoutFeed>() {
            @Override
            public final ScoutFeed apply(ScoutEventFeed scoutFeed) {
                // hasMore is copied from the API response even though the item list may shrink.
                return new ScoutEventFeed(
                        scoutFeed.filterFinishedEvents(),
                        scoutFeed.getHasMore());
            }
        });
    }
}

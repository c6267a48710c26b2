/*
 * Streams the event feed filtered by the events screen's stored filters and can ask for only the
 * user's own events. doWork builds the request when subscribed and asks the API for the feed
 * tagged with the organizer filter's label. It then drops finished events, caps the list at ten
 * when no radius is set, and swaps each event for the current user's owned variant. The filter
 * store and location resolver go to the parent and are also kept here, because this class reads
 * the store directly.
 */
package app.usecase.event2;

import app.data.api.ScoutApi;
import app.data.api.FilterStore;
import app.data.api.UserSession;
import app.image.LocationCountryResolver;
import app.usecase.UseCaseSchedule;
import app.usecase.feed2.AbstractScoutFeedUseCase;

import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.ScoutEventFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Flowable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FilteredEventFeedUseCase extends AbstractScoutFeedUseCase {

    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final FilterStore filtersRepository2;
    private final LocationCountryResolver localizer2;
    /**
     * Passed to the API as the third argument of observeEventFeedByTag; withOwnedOnly creates a
     * copy with it set to true.
     */
    private final boolean ownedOnly;

    public FilteredEventFeedUseCase(UseCaseSchedule useCaseSchedule,
                                    ScoutApi scoutRepository,
                                    UserSession userRepository,
                                    FilterStore filtersRepository,
                                    LocationCountryResolver localizer) {
        this(useCaseSchedule, scoutRepository, userRepository, filtersRepository, localizer, false);
    }

    public FilteredEventFeedUseCase(UseCaseSchedule useCaseSchedule,
                                    ScoutApi scoutRepository,
                                    UserSession userRepository,
                                    FilterStore filtersRepository,
                                    LocationCountryResolver localizer,
                                    boolean ownedOnly) {
        super(useCaseSchedule, filtersRepository, localizer);
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.filtersRepository2 = filtersRepository;
        this.localizer2 = localizer;
        this.ownedOnly = ownedOnly;
    }

    // Without a radius set for events only the first 10 items are kept
    private List<ScoutFeedItem> applyFeedLimit(List<? extends ScoutFeedItem> list) {
        // Example: with radius 0 and 25 items, the first 10 are kept; any non-zero radius returns
        // the same list object, cast rather than copied.
        return filtersRepository2.getRadius(FilteredScreen.EVENTS) == 0
                ? CollectionsKt.take(list, 10)
                : (List<ScoutFeedItem>) list;
    }

    private String getFilterLabel() {
        return filtersRepository2.getOrganizer(FilteredScreen.EVENTS).getLabel();
    }

    private List<ScoutFeedItem> replaceOwnedEvents(List<? extends ScoutFeedItem> source) {
        // Presized to the source's size; the fallback of 10 applies only to iterables that are not
        // collections.
        List<ScoutFeedItem> results = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(source, 10));

        for (ScoutFeedItem item : source) {
            Event event = item instanceof Event ? (Event) item : null;
            if (event != null) {
                // A null result from asOwnedEvent leaves the original event in place, and items
                // that are not Event pass through, so order and count are kept.
                Event ownedEvent = event.asOwnedEvent(userRepository.getUserId());
                if (ownedEvent != null) {
                    item = ownedEvent;
                }
            }
            results.add(item);
        }

        return results;
    }

    @Override
    protected Flowable<ScoutFeed> doWork() {
        return Flowable.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                // Runs at subscription, so filter changes made after doWork is called still reach
                // the request.
                return createFeedRequest(FilteredScreen.EVENTS);
            }
        }).flatMap((new io.reactivex.functions.Function<ScoutFeedRequest, org.reactivestreams.Publisher<? extends ScoutEventFeed>>() {
            @Override
            public final org.reactivestreams.Publisher<? extends ScoutEventFeed> apply(ScoutFeedRequest scoutFeedRequest) {
                // The organizer label is read at the same moment, right after the request is
                // built, from the same store.
                return scoutRepository.observeEventFeedByTag(
                        getFilterLabel(),
                        scoutFeedRequest,
                        ownedOnly);
            }
        })).map(new io.reactivex.functions.Function<ScoutEventFeed, ScoutEventFeed>() {
            @Override
            public final ScoutEventFeed apply(ScoutEventFeed it) {
                // Finished events are removed before the limit, so the ten kept are ten unfinished
                // events when that many exist.
                return new ScoutEventFeed(applyFeedLimit(it.filterFinishedEvents()), it.getHasMore());
            }
        })
                .map(new io.reactivex.functions.Function<ScoutEventFeed, ScoutFeed>() {
                    @Override
                    public final ScoutFeed apply(ScoutEventFeed eventFeed) {
                        // component1 and component2 give the items and the hasMore flag; the
                        // rebuilt feed keeps the API's hasMore even after items were dropped.
                        List<ScoutFeedItem> feedItemList = eventFeed.component1();
                        boolean hasMore = eventFeed.component2();
                        return new ScoutEventFeed(
                                replaceOwnedEvents(feedItemList),
                                hasMore);
                    }
                });
    }

    public FilteredEventFeedUseCase withOwnedOnly() {
        return new FilteredEventFeedUseCase(getSchedule(), scoutRepository, userRepository, filtersRepository2, localizer2, true);
    }
}

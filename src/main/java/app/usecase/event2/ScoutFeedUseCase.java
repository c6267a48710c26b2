/*
 * Streams the event feed for the events screen and replaces each event with the current user's
 * owned variant where one exists. doWork builds a request at subscription and hands it to the
 * API's observe call together with the includeOwned flag. Every emitted feed is then mapped
 * through markOwnedItems.
 */
package app.usecase.event2;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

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

public class ScoutFeedUseCase extends ObservableUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    /**
     * Forwarded to observeEventFeed as its second argument; it is false unless set through the
     * four-argument constructor or withOwnedOnly.
     */
    private final boolean includeOwned;

    public ScoutFeedUseCase(UseCaseSchedule useCaseSchedule,
                            ScoutApi scoutRepository,
                            UserSession userRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, false);
    }

    public ScoutFeedUseCase(UseCaseSchedule useCaseSchedule,
                            ScoutApi scoutRepository,
                            UserSession userRepository,
                            boolean includeOwned) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.includeOwned = includeOwned;
    }

    private Flowable<ScoutEventFeed> fetchEventFeed(ScoutFeedRequest request) {
        return scoutRepository.observeEventFeed(request,
                includeOwned);
    }

    // Replaces events with their owned variant for the current user where one exists
    private List<ScoutFeedItem> markOwnedItems(List<? extends ScoutFeedItem> itemList) {
        // Presized to the incoming list's size; the fallback of 10 applies only to iterables that
        // are not collections.
        List<ScoutFeedItem> outList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(itemList, 10));

        for (ScoutFeedItem item : itemList) {
            Event event = item instanceof Event ? (Event) item : null;
            if (event != null) {
                // A null result keeps the original event, and items that are not Event are added
                // unchanged, so order and count stay the same.
                Event description = event.asOwnedEvent(userRepository.getUserId());
                if (description != null) {
                    item = description;
                }
            }
            outList.add(item);
        }

        return outList;
    }

    @Override
    protected Flowable<ScoutFeed> doWork() {
        return Flowable.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                // The request gets only the screen and no filter store.
                return new ScoutFeedRequest(FilteredScreen.EVENTS);
            }
        }).flatMap((new io.reactivex.functions.Function<ScoutFeedRequest, org.reactivestreams.Publisher<? extends ScoutEventFeed>>() {
            @Override
            public final org.reactivestreams.Publisher<? extends ScoutEventFeed> apply(ScoutFeedRequest scoutFeedRequest) {
                // Each feed the API emits is mapped below, so later updates are marked as well.
                return fetchEventFeed(scoutFeedRequest);
            }
        })).map(new io.reactivex.functions.Function<ScoutEventFeed, ScoutFeed>() {
            @Override
            public final ScoutFeed apply(ScoutEventFeed eventFeed) {
                List<ScoutFeedItem> feedItems = eventFeed.component1();
                boolean hasMore = eventFeed.component2();
                // hasMore passes through unchanged; only the items are rewritten.
                return new ScoutEventFeed(markOwnedItems(feedItems), hasMore);
            }
        });
    }

    public ScoutFeedUseCase withOwnedOnly() {
        // Copies the schedule, API and session, with includeOwned set to true.
        return new ScoutFeedUseCase(getSchedule(),scoutRepository,userRepository,true);
    }
}

/*
 * Builds the scouting-around-me feed. For a coordinate pair it asks ScoutApi for nearby scouting
 * items, using a ScoutFeedRequest built on FilterStore. It then swaps each Event for its owned
 * form wherever asOwnedEvent yields one for the session's user id. Instances are immutable:
 * withLatitude and withLongitude each return a copy that keeps the other coordinate and all
 * dependencies, and doWork needs both applied.
 */
package app.usecase.scoutfeed;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.domain.model.map.ScoutingItems;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GetScoutingAroundMe extends SingleUseCase<List<ScoutFeedItem>> {

    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final FilterStore filtersRepository;

    private final Double longitude;
    private final Double latitude;

    /**
     * Leaves both coordinates null, so doWork throws until withLatitude and withLongitude have
     * supplied them.
     */
    public GetScoutingAroundMe(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, filtersRepository, null, null);
    }

    public GetScoutingAroundMe(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository, Double longitude, Double latitude) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.filtersRepository = filtersRepository;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    protected Single<List<ScoutFeedItem>> doWork() {
        if (longitude == null) throw new IllegalStateException("You must provide longitude");
        if (latitude == null) throw new IllegalStateException("You must provide latitude");

        // Building the request inside fromCallable defers it, together with its FilterStore
        // argument, until subscription. It also turns a constructor exception into the Single's
        // error.
        return Single.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                // the third and fourth arguments fall back to their defaults
                return new ScoutFeedRequest(FilteredScreen.SCOUTING_AROUND_ME, filtersRepository, null, null, 12, null);
            }
        }).flatMap(new Function<ScoutFeedRequest, SingleSource<? extends List<ScoutFeedItem>>>() {
            @Override
            public SingleSource<? extends List<ScoutFeedItem>> apply(ScoutFeedRequest request) {
                // Passes longitude first, then latitude, with the value 100 alongside the request.
                // The response's item list is then rewritten by markOwnedEvents.
                return scoutRepository.getNearbyScoutingItems(longitude, latitude, 100, request).map(new Function<ScoutingItems, List<ScoutFeedItem>>() {
                    @Override
                    public final List<ScoutFeedItem> apply(ScoutingItems it) {
                        return markOwnedEvents(it.getListOfItems());
                    }
                });
            }
        });
    }

    /**
     * Returns a new list with the same size and order as items. Each Event is replaced by
     * asOwnedEvent(userId) when that call returns non-null, and every other item is kept as it is.
     * For example, [Event A giving A2, Event C giving null, other item B] becomes [A2, C, B].
     */
    private List<ScoutFeedItem> markOwnedEvents(List<? extends ScoutFeedItem> items) {
        final String userId = userRepository.getUserId();

        // Presizes the list to the size of items, falling back to 10 only when items is not a
        // Collection.
        final ArrayList<ScoutFeedItem> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ScoutFeedItem scoutFeedItem : items) {
            Object obj;
            if ((scoutFeedItem instanceof Event)) obj = scoutFeedItem;
            else {
                obj = null;
            }
            if (obj != null) {
                ScoutFeedItem ownedEvent = ((Event) obj).asOwnedEvent(userId);
                if (ownedEvent != null) {
                    scoutFeedItem = ownedEvent;
                }
            }
            newItems.add(scoutFeedItem);
        }
        return newItems;
    }


    /**
     * Keeps the current longitude and replaces only the latitude. The primitive parameter is
     * boxed, so it cannot bring back a null.
     */
    public GetScoutingAroundMe withLatitude(double latitude) {
        return new GetScoutingAroundMe(getSchedule(), scoutRepository, userRepository, filtersRepository, this.longitude, latitude);
    }

    public GetScoutingAroundMe withLongitude(double longitude) {
        return new GetScoutingAroundMe(getSchedule(), scoutRepository, userRepository, filtersRepository, longitude, this.latitude);
    }
}

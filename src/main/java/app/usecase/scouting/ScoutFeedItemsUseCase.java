/*
 * Fetches scouting items around a point from the API and marks the events the current user owns.
 * Query parameters are set through the with* methods. Each returns a new instance that copies
 * every other field, so calls chain in any order and earlier instances stay unchanged. doWork
 * checks the required parameters, calls getFilteredScoutingItems, and maps the result through
 * markOwnedEvents.
 */
package app.usecase.scouting;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.map.ScoutingItems;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class ScoutFeedItemsUseCase extends SingleUseCase<List<? extends ScoutFeedItem>> {

    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final Double longitude;
    private final Double latitude;
    private final Integer itemsLimit;
    /**
     * This is the only query parameter doWork does not check, so it reaches the API as null when
     * withRadius is never called.
     */
    private final Integer radius;
    private final String types;

    /**
     * All query parameters start as null, so doWork throws until longitude, latitude, items limit
     * and types are set through the with* methods.
     */
    public ScoutFeedItemsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository
            , UserSession userRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, null, null,
                null, null, null);
    }

    public ScoutFeedItemsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository
            , UserSession userRepository, Double longitude, Double latitude, Integer itemsLimit,
                                 Integer radius, String types) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.longitude = longitude;
        this.latitude = latitude;
        this.itemsLimit = itemsLimit;
        this.radius = radius;
        this.types = types;
    }

    @Override
    protected Single<List<? extends ScoutFeedItem>> doWork() {
        // The checks run in this order and stop at the first missing value, so with nothing set
        // the error names longitude.
        if (longitude == null) {
            throw new IllegalStateException("You must provide longitude");
        }
        if (latitude == null) {
            throw new IllegalStateException("You must provide latitude");
        }
        if (itemsLimit == null) {
            throw new IllegalStateException("You must provide items limit");
        }
        if (types == null) {
            throw new IllegalStateException("You must provide types");
        }

        Single<List<? extends ScoutFeedItem>> feed = this.scoutRepository.getFilteredScoutingItems(longitude,
                latitude, itemsLimit, radius, types)
                .map(new Function<ScoutingItems, List<? extends ScoutFeedItem>>() {
                    @Override
                    public final List<ScoutFeedItem> apply(ScoutingItems it) {
                        // Ownership is resolved after the API returns, so the user id is read at
                        // emission time, not when the use case is built.
                        return markOwnedEvents(it.getListOfItems());
                    }
                });
        return feed;
    }

    // Replaces events owned by the current user with their owned variant.
    private List<ScoutFeedItem> markOwnedEvents(List<? extends ScoutFeedItem> items) {
        // Read once per emitted list, so every event in one response is compared against the same
        // user id.
        String userId = userRepository.getUserId();
        // A List is a Collection, so collectionSizeOrDefault returns its size and the output is
        // presized to the input. The default of 10 would apply only to a non-collection iterable.
        List<ScoutFeedItem> managedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ScoutFeedItem item : items) {
            // Items that are not events give null here and are added unchanged.
            Event event = (Event) (!(item instanceof Event) ? null : item);
            if (event != null) {
                Event ownedEvent = event.asOwnedEvent(userId);
                // A null from asOwnedEvent keeps the original event. For example, with items
                // [place, eventA, eventB] where only eventB yields an owned variant, the output is
                // [place, eventA, ownedB], with the same length and order.
                if (ownedEvent != null) {
                    item = ownedEvent;
                }
            }
            managedItems.add(item);
        }
        return managedItems;
    }

    /**
     * Each with* method copies the schedule and every other field into a fresh instance. Adding a
     * field means updating each of these calls and the full constructor.
     */
    public ScoutFeedItemsUseCase withItemsLimit(int itemsLimit) {
        return new ScoutFeedItemsUseCase(getSchedule(), scoutRepository, userRepository, longitude,
                latitude, itemsLimit, radius, types);
    }

    public ScoutFeedItemsUseCase withLatitude(double latitude) {
        return new ScoutFeedItemsUseCase(getSchedule(), scoutRepository, userRepository, longitude,
                latitude, itemsLimit, radius, types);
    }

    public ScoutFeedItemsUseCase withLongitude(double longitude) {
        return new ScoutFeedItemsUseCase(getSchedule(), scoutRepository, userRepository, longitude,
                latitude, itemsLimit, radius, types);
    }

    public ScoutFeedItemsUseCase withRadius(int radius) {
        return new ScoutFeedItemsUseCase(getSchedule(), scoutRepository, userRepository, longitude,
                latitude, itemsLimit, radius, types);
    }

    public ScoutFeedItemsUseCase withTypes(String types) {
        return new ScoutFeedItemsUseCase(getSchedule(), scoutRepository, userRepository, longitude,
                latitude, itemsLimit, radius, types);
    }
}

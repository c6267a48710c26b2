/*
 * Streams the details of one event from the parent feed-item use case, with the type fixed to
 * EVENT. Each emitted item is turned into its owned variant for the current user. Each with-method
 * returns a new instance that shares the schedule, API and session.
 */
package app.usecase.event2;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;
import app.usecase.feed.FeedItemDetailsUseCase;

import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;

import io.reactivex.Flowable;

public class OwnedEventFeedUseCase extends FeedItemDetailsUseCase {

    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final Long eventId;
    private final boolean ownedOnly;

    public OwnedEventFeedUseCase(UseCaseSchedule useCaseSchedule,
                                 ScoutApi scoutRepository,
                                 UserSession userRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, null, false);
    }


    public OwnedEventFeedUseCase(UseCaseSchedule useCaseSchedule,
                                 ScoutApi scoutRepository,
                                 UserSession userRepository,
                                 Long eventId,
                                 boolean ownedOnly) {
        // ownedOnly fills the fifth parent argument, and the sixth is always false here.
        super(useCaseSchedule, scoutRepository, eventId, ScoutFeedItemType.EVENT, ownedOnly, false);
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.eventId = eventId;
        this.ownedOnly = ownedOnly;
    }

    @Override
    protected Flowable<ScoutFeedItem> doWork() {
        return super.doWork().map(new io.reactivex.functions.Function<ScoutFeedItem, ScoutFeedItem>() {
            @Override
            public final ScoutFeedItem apply(ScoutFeedItem it) {
                // Each item is cast to Event, and the user id is read again on every emission, so
                // a session change shows up on the next item.
                return ((Event) it).asOwnedEvent(userRepository.getUserId());
            }
        });
    }

    @Override
    public OwnedEventFeedUseCase withId(long id) {
        // Keeps the current flag and replaces only the id.
        return new OwnedEventFeedUseCase(getSchedule(), scoutRepository, userRepository, id, ownedOnly);
    }

    /**
     * The flag goes into the ownedOnly position, which is handed on as the parent's cached
     * constructor argument.
     */
    @Override
    public OwnedEventFeedUseCase withCached(boolean cached) {
        return new OwnedEventFeedUseCase(getSchedule(), scoutRepository, userRepository, eventId, cached);
    }

    // The item type is always EVENT here, so the requested type is ignored
    @Override
    public OwnedEventFeedUseCase withType(ScoutFeedItemType type) {
        return new OwnedEventFeedUseCase(getSchedule(), scoutRepository, userRepository, eventId, ownedOnly);
    }
}

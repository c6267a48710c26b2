/*
 * Fetches RSVP statistics for one event through the API as a Single. An instance built without an
 * event id must be copied with one via withEventId before doWork can run.
 */
package app.usecase.event2;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.event.EventRsvpStatistics;

import io.reactivex.Single;

public class EventRsvpStatisticsUseCase extends SingleUseCase<EventRsvpStatistics> {

    private final ScoutApi scoutRepository;
    /**
     * Boxed so that null can mean that no event is chosen; the two-argument constructor leaves it
     * null.
     */
    private final Long eventId;

    public EventRsvpStatisticsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    public EventRsvpStatisticsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Long eventId) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.eventId = eventId;
    }

    @Override
    protected Single<EventRsvpStatistics> doWork() {
        // The exception is thrown synchronously from doWork rather than emitted through the
        // Single.
        if (eventId == null) {
            // Thrown when doWork is called, so a use case built with the two-argument constructor
            // fails at that point unless withEventId was used first.
            throw new IllegalArgumentException("You should supply event id");
        }
        return scoutRepository.getRsvpStatistics(eventId);
    }

    public EventRsvpStatisticsUseCase withEventId(long eventId) {
        // Returns a new instance that shares the schedule and API, and the receiver keeps its own
        // id; the long argument is boxed, so the copy never holds a null id.
        return new EventRsvpStatisticsUseCase(getSchedule(), scoutRepository, eventId);
    }

}

/*
 * Loads the current RSVP for one event as a Single. Instances start without an event id, and
 * withEventId yields a configured copy that doWork accepts.
 */
package app.usecase.event2;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.event.Rsvp;

import io.reactivex.Single;

public class EventRsvpUseCase extends SingleUseCase<Rsvp> {

    private final ScoutApi scoutRepository;
    private final Long eventId;

    public EventRsvpUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    public EventRsvpUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Long eventId) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.eventId = eventId;
    }

    @Override
    protected Single<Rsvp> doWork() {
        // Throws straight out of doWork instead of returning Single.error, so the caller sees the
        // failure before any subscription.
        if (eventId == null) {
            // This is an IllegalStateException, while the statistics use case throws
            // IllegalArgumentException for the same missing id.
            throw new IllegalStateException("Event id has to be specified");
        }
        return this.scoutRepository.getRsvp(eventId);
    }


    public EventRsvpUseCase withEventId(long eventId) {
        // The long argument is boxed into the Long field, so the copy always carries an id.
        return new EventRsvpUseCase(getSchedule(), scoutRepository, eventId);
    }
}

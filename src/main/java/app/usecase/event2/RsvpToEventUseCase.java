/*
 * Records an RSVP choice for one event and then announces it. The public constructor builds a
 * template with no event id or RSVP. cantGo, going and interested each return a new copy that
 * holds the id and one RSVP value, and shares the schedule, API and broadcaster with the template.
 * doWork checks both values and asks repository.setRsvpStatus to store the status. It then chains
 * sendAnyRsvpChanged, with the same id and status, to run once that Completable completes.
 */
package app.usecase.event2;

import app.data.api.ScoutApi;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.presentation.rsvp.RsvpBroadcaster;

import kotlin.jvm.internal.Intrinsics;

public class RsvpToEventUseCase extends UseCase {

    private final ScoutApi repository;
    private final RsvpBroadcaster rsvpChangesDispatcher;
    private final Long eventId;
    private final Rsvp rsvp;

    public RsvpToEventUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository, RsvpBroadcaster rsvpChangesBroadcastDispatcher) {
        this(useCaseSchedule, repository, rsvpChangesBroadcastDispatcher, null, null);
    }

    private RsvpToEventUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository, RsvpBroadcaster rsvpChangesDispatcher, Long eventId, Rsvp rsvp) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(rsvpChangesDispatcher, "rsvpChangesBroadcastDispatcher");
        this.repository = repository;
        this.rsvpChangesDispatcher = rsvpChangesDispatcher;
        this.eventId = eventId;
        this.rsvp = rsvp;
    }

    /**
     * Takes a primitive long, so the event id stored in the copy is never null. The template
     * itself is left unchanged, so it can build copies for other events.
     */
    private RsvpToEventUseCase copyWithRsvp(long eventId, Rsvp rsvp) {
        return new RsvpToEventUseCase(getSchedule(), repository, rsvpChangesDispatcher, eventId, rsvp);
    }

    public RsvpToEventUseCase cantGo(long eventId) {
        return copyWithRsvp(eventId, Rsvp.CANT_GO);
    }

    public RsvpToEventUseCase going(long eventId) {
        return copyWithRsvp(eventId, Rsvp.GOING);
    }

    public RsvpToEventUseCase interested(long eventId) {
        return copyWithRsvp(eventId, Rsvp.INTERESTED);
    }

    @Override
    protected io.reactivex.Completable doWork() {
        // The RSVP is checked before the event id, so a bare template fails with the RSVP message.
        if (rsvp == null) {
            throw new IllegalArgumentException("You should specify the RSVP option");
        }
        if (eventId == null) {
            throw new IllegalArgumentException("You should specify the event id for RSVP");
        } else {
            eventId.longValue();
        }
        // doOnComplete fires only on successful completion, so an error from setRsvpStatus reaches
        // the subscriber and nothing is broadcast.
        io.reactivex.Completable completable = repository.setRsvpStatus(eventId, rsvp.getStatus()).doOnComplete(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                // The broadcast sits in run(), handed to g on the setRsvpStatus result rather than
                // sent directly from doWork.
                rsvpChangesDispatcher.sendAnyRsvpChanged(eventId, rsvp.getStatus());
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "repository.rsvpToEvent(e\u2026d(eventId, rsvp.status) }");
        return completable;
    }

}

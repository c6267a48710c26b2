package app.usecase.event2;

import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.presentation.rsvp.RsvpBroadcaster;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * Passes an event's chosen RSVP to the broadcaster. Instances are immutable, and cantGo, going and
 * interested each return a new copy.
 */
public class BroadcastRsvpUseCase extends UseCase {

    private final RsvpBroadcaster dispatcher;
    private final Long eventId;
    private final Rsvp rsvp;

    /**
     * Event id and RSVP stay null, so this instance is only a template. doWork on it throws until
     * one of the three builder methods supplies both values.
     */
    public BroadcastRsvpUseCase(UseCaseSchedule useCaseSchedule, RsvpBroadcaster dispatcher) {
        this(useCaseSchedule, dispatcher, null, null);
    }

    public BroadcastRsvpUseCase(UseCaseSchedule useCaseSchedule, RsvpBroadcaster dispatcher, Long eventId, Rsvp rsvp) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.eventId = eventId;
        this.rsvp = rsvp;
    }

    @Override
    protected io.reactivex.Completable doWork() {
        // Both checks run before anything is built, so a missing value fails when doWork is
        // called rather than later.
        if (eventId == null) {
            throw new IllegalArgumentException("Event id has to be supplied");
        } else {
            eventId.longValue();
        }
        if (rsvp == null) {
            throw new IllegalArgumentException("Rsvp status has to be supplied");
        }
        io.reactivex.Completable completable = io.reactivex.Completable.fromCallable(new Callable<Object>() {
            public final void dispatchRsvp() {
                // The send happens only when call() runs, not when doWork returns.
                dispatcher.sendRsvpChosen(eventId, rsvp.getStatus());
            }

            @Override
            public Object call() {
                dispatchRsvp();
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026tId, rsvpStatus.status) }");
        return completable;
    }

    public final RsvpBroadcaster getDispatcher() {
        return dispatcher;
    }

    public final Long getEventId() {
        return eventId;
    }

    public final Rsvp getRsvp() {
        return rsvp;
    }

    /**
     * Only the schedule and broadcaster are carried over. This instance's own event id and RSVP
     * are ignored.
     */
    public BroadcastRsvpUseCase cantGo(long eventId) {
        return new BroadcastRsvpUseCase(getSchedule(), dispatcher, Long.valueOf(eventId), Rsvp.CANT_GO);
    }

    public BroadcastRsvpUseCase going(long eventId) {
        return new BroadcastRsvpUseCase(getSchedule(), dispatcher, Long.valueOf(eventId), Rsvp.GOING);
    }

    public BroadcastRsvpUseCase interested(long eventId) {
        return new BroadcastRsvpUseCase(getSchedule(), dispatcher, Long.valueOf(eventId), Rsvp.INTERESTED);
    }

}

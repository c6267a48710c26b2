/*
 * Lists the users tied to one event for a chosen RSVP answer. Both inputs start null in the public
 * constructor, and the full constructor is private, so withEventId and withRsvp are the only way
 * to set them. Each returns a new instance that copies the other field, so they can be chained in
 * either order. doWork checks both inputs, then hands off to fetchByRsvp.
 */
package app.usecase.event;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.user_profile.UserListItem;

import io.reactivex.Single;

import java.util.List;

/**
 * {@link GetEventAttendeesUseCase} represents use case for retrieving users which revealed particular RSVP attendance.
 * */
public class GetEventAttendeesUseCase extends SingleUseCase<List<UserListItem>> {
    private final ScoutApi scoutRepository;
    private final Long eventId;
    private final Rsvp rsvp;

    public GetEventAttendeesUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null, null);
    }

    private GetEventAttendeesUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Long eventId, Rsvp rsvp) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.eventId = eventId;
        this.rsvp = rsvp;
    }

    @Override
    protected Single<List<UserListItem>> doWork() {
        if (eventId == null) {
            throw new IllegalArgumentException("Event id has to be provided");
        }

        if (rsvp == null) {
            throw new IllegalArgumentException("RSVP status has to be provided");
        }

        return fetchByRsvp(rsvp, eventId);
    }

    /**
     * Each of three RSVP values maps to its own scout repository call that takes the event id; any
     * other value throws IllegalArgumentException. The eventId parameter is a primitive long,
     * unboxed from the field already checked for null.
     */
    private Single<List<UserListItem>> fetchByRsvp(Rsvp rsvp, long eventId) {
        switch (rsvp) {
            case GOING: return scoutRepository.getFollowingUsers(eventId);
            case INTERESTED: return scoutRepository.getUserList(eventId);
            case CANT_GO: return scoutRepository.getFollowers(eventId);
            default: throw new IllegalArgumentException("We cannot retrieve people who didn't respond to rsvp");
        }
    }

    public GetEventAttendeesUseCase withEventId(long eventId) {
        return new GetEventAttendeesUseCase(getSchedule(), scoutRepository, eventId, rsvp);
    }

    public GetEventAttendeesUseCase withRsvp(Rsvp rsvpStatus) {
        return new GetEventAttendeesUseCase(getSchedule(), scoutRepository, eventId, rsvpStatus);
    }
}

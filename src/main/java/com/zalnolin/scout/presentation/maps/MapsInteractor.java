/*
 * Groups the use cases the map screen needs behind one object. These cover a nearby scouting feed
 * query, the user's location, the user's status, and three RSVP answers for an event. Each method
 * configures its use case and returns the result of execute() as an RxJava Single or Completable.
 * No state of its own is kept beyond the four use cases passed in.
 */
package com.zalnolin.scout.presentation.maps;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.scouting_around_me.LocationOptional;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.feed2.LocationOptionalUseCase;
import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import java.util.List;

public class MapsInteractor {
    private final ScoutFeedItemsUseCase scoutingUseCase;
    private final UserStatusUseCase userStatusUseCase;
    private final RsvpToEventUseCase userRsvpsToEventUseCase;
    private final LocationOptionalUseCase userLocationUseCase;

    public MapsInteractor(ScoutFeedItemsUseCase getScoutingUseCase, UserStatusUseCase getUserStatusUseCase,
                          RsvpToEventUseCase userRsvpsToEventUseCase, LocationOptionalUseCase getUserLocationByAnyMeansAvailableUseCase) {
        scoutingUseCase = getScoutingUseCase;
        userStatusUseCase = getUserStatusUseCase;
        this.userRsvpsToEventUseCase = userRsvpsToEventUseCase;
        this.userLocationUseCase = getUserLocationByAnyMeansAvailableUseCase;
    }

    /**
     * The raw cast turns execute()'s result into the Single of feed items callers expect; the
     * query parameters are passed straight through to the use case builder.
     */
    public io.reactivex.Single<List<ScoutFeedItem>> fetchScoutingFeed(double longitude, double latitude, int itemsLimit, int radius, String types) {
        return (io.reactivex.Single) scoutingUseCase
                .withLongitude(longitude)
                .withLatitude(latitude)
                .withItemsLimit(itemsLimit)
                .withRadius(radius)
                .withTypes(types)
                .execute();
    }

    public io.reactivex.Single<LocationOptional> getUserLocation(){
        return userLocationUseCase.execute();
    }

    public io.reactivex.Single<UserStatus> getUserStatus() {
        return userStatusUseCase.execute();
    }

    /**
     * Each RSVP method selects one answer on the same use case for the given event id and returns
     * its Completable.
     */
    public io.reactivex.Completable rsvpGoing(long eventId) {
        return userRsvpsToEventUseCase
                .going(eventId)
                .execute();
    }

    public io.reactivex.Completable rsvpInterested(long eventId) {
        return userRsvpsToEventUseCase
                .interested(eventId)
                .execute();
    }

    public io.reactivex.Completable rsvpCantGo(long eventId) {
        return userRsvpsToEventUseCase
                .cantGo(eventId)
                .execute();
    }
}

/*
 * Supplies the events screen's feed streams by handing each request to a use case chosen by the
 * selected tab. The tab starts as UPCOMING, and only setTab changes it; getFeed, observeFeed and
 * observeFiltersChanged each read it when called, so a stream already returned keeps the use case
 * it was built from. MY_EVENTS reads the current-user feed use cases and reports no filter change,
 * while UPCOMING reads the filtered feed use cases and asks the filter check about the EVENTS
 * screen. The RSVP and user-status use cases go to the EventFeedDataSource base, and the
 * user-status one is also kept here for isSignedIn.
 */
package com.zalnolin.scout.presentation.events;

import app.usecase.event2.FilteredEventFeedUseCase;
import app.usecase.event2.FilteredScoutFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.event2.ScoutFeedQueryUseCase;
import app.usecase.event2.ScoutFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.feed3.EventFeedDataSource;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Feed data source for the events screen; the selected tab decides which feed is used.
 */
public class EventsPresenter extends EventFeedDataSource {
    private final FilteredEventFeedUseCase upcomingFeedUseCase;
    private final FilteredScoutFeedUseCase moreUpcomingFeedUseCase;
    private final CheckFilterScreen filtersChangedSinceLastCheckUseCase;
    private final ScoutFeedUseCase currentUserFeedUseCase;
    private final ScoutFeedQueryUseCase moreCurrentUserFeedUseCase;
    private final UserStatusUseCase userStatusUseCase;

    /**
     * Read on every call of the three feed methods, so a setTab call takes effect on the next
     * request rather than on streams already handed out.
     */
    private EventsTab tab;

    public EventsPresenter(
            FilteredEventFeedUseCase getEventUpcomingFeedUseCase,
            FilteredScoutFeedUseCase getMoreUpcomingFeedUseCase,
            CheckFilterScreen filtersChangedSinceLastCheckUseCase,
            ScoutFeedUseCase getEventCurrentUserFeedUseCase,
            ScoutFeedQueryUseCase getMoreEventCurrentUserFeedUseCase,
            RsvpToEventUseCase userRsvpsToEventUseCase,
            UserStatusUseCase getUserStatusUseCase
    ) {
        super(userRsvpsToEventUseCase, getUserStatusUseCase);
        this.upcomingFeedUseCase = getEventUpcomingFeedUseCase;
        this.moreUpcomingFeedUseCase = getMoreUpcomingFeedUseCase;
        this.filtersChangedSinceLastCheckUseCase = filtersChangedSinceLastCheckUseCase;
        this.currentUserFeedUseCase = getEventCurrentUserFeedUseCase;
        this.moreCurrentUserFeedUseCase = getMoreEventCurrentUserFeedUseCase;
        this.userStatusUseCase = getUserStatusUseCase;
        tab = EventsTab.UPCOMING;
    }

    /**
     * Runs the withOwnedOnly() variant of the use case when clearFirst is true and the plain use
     * case otherwise; upcomingFeed makes the same choice on its own use case.
     */
    private io.reactivex.Flowable<ScoutFeed> currentUserFeed(boolean clearFirst) {
        return (clearFirst ? currentUserFeedUseCase.withOwnedOnly() : currentUserFeedUseCase).execute();
    }

    private io.reactivex.Flowable<ScoutFeed> upcomingFeed(boolean clearFirst) {
        return (clearFirst ? upcomingFeedUseCase.withOwnedOnly() : upcomingFeedUseCase).execute();
    }

    @Override
    public Single<Boolean> observeFiltersChanged() {
        Single<Boolean> filtersChanged;
        // On MY_EVENTS this returns a Single that emits false without querying the filter use
        // case, so after setTab(MY_EVENTS) callers never see a filter change.
        if (getTab() == EventsTab.MY_EVENTS) {
            filtersChanged = Single.just(false);
        } else {
            filtersChanged = filtersChangedSinceLastCheckUseCase.withScreen(FilteredScreen.EVENTS).execute();
        }
        return filtersChanged;
    }

    @Override
    public io.reactivex.Flowable<ScoutFeed> getFeed(boolean clearFirst) {
        return getTab() == EventsTab.MY_EVENTS ? currentUserFeed(clearFirst) : upcomingFeed(clearFirst);
    }

    @Override
    public Single<ScoutFeed> observeFeed() {
        // Unlike getFeed, this takes no clearFirst flag and returns a Single built from the
        // more-feed use cases.
        return (getTab() == EventsTab.MY_EVENTS ? moreCurrentUserFeedUseCase : moreUpcomingFeedUseCase).execute();
    }

    public EventsTab getTab() {
        return tab;
    }

    public Single<Boolean> isSignedIn() {
        // Emits the signed-in flag of the status from the use case, mapped through the shared
        // SignedInMapper instance.
        Single<Boolean> signedIn = userStatusUseCase.execute().map(SignedInMapper.INSTANCE);
        return signedIn;
    }

    public void setTab(EventsTab value) {
        tab = value;
    }

    /**
     * Keeps no state, so the one INSTANCE can serve every isSignedIn call.
     */
    static final class SignedInMapper<T, R> implements Function<UserStatus, Boolean> {
        public static final SignedInMapper INSTANCE = new SignedInMapper<>();

        @Override
        public final Boolean apply(UserStatus userStatus) {
            return userStatus.getSignedIn();
        }
    }
}

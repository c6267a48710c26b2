/*
 * Gathers the use cases the scouting-around-me presenter needs and exposes each as a single Single
 * or Completable call. The reading-list use case goes to the superclass, and the others are held
 * here. Filter checks, RSVP updates, location, user status and the nearby feed are each a thin
 * call that sets parameters on a use case and returns its execute result. The presenter subscribes
 * to these results.
 */
package com.zalnolin.scout.presentation.scouting_around_me;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.scouting_around_me.LocationOptional;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.presenter.AddToReadingListModel;

import app.usecase.event2.RsvpToEventUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.GetFilterCount;
import app.usecase.feed2.LocationOptionalUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.scoutfeed.GetScoutingAroundMe;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Single;

import io.reactivex.Completable;

import java.util.List;

public class ScoutingAroundMeModel extends AddToReadingListModel {

	private final GetScoutingAroundMe getScoutingAroundMeUseCase;
	private final UserStatusUseCase getUserStatusUseCase;
	private final LocationOptionalUseCase getUserLocationByAnyMeansAvailableUseCase;
	private final GetFilterCount howManyActiveFiltersUseCase;
	private final CheckFilterScreen filtersChangedSinceLastCheckUseCase;
	private final RsvpToEventUseCase userRsvpsToEventUseCase;

	public ScoutingAroundMeModel(GetScoutingAroundMe getScoutingAroundMeUseCase,
			UserStatusUseCase getUserStatusUseCase,
			LocationOptionalUseCase getUserLocationByAnyMeansAvailableUseCase,
			GetFilterCount howManyActiveFiltersUseCase,
			CheckFilterScreen filtersChangedSinceLastCheckUseCase,
			RsvpToEventUseCase userRsvpsToEventUseCase,
			ReadingListUpdateUseCase addToReadingListUseCase) {
		// The superclass receives the reading-list use case, so adding to the reading list is
		// handled there rather than in this class.
		super(addToReadingListUseCase);
		this.getScoutingAroundMeUseCase = getScoutingAroundMeUseCase;
		this.getUserStatusUseCase = getUserStatusUseCase;
		this.getUserLocationByAnyMeansAvailableUseCase = getUserLocationByAnyMeansAvailableUseCase;
		this.howManyActiveFiltersUseCase = howManyActiveFiltersUseCase;
		this.filtersChangedSinceLastCheckUseCase = filtersChangedSinceLastCheckUseCase;
		this.userRsvpsToEventUseCase = userRsvpsToEventUseCase;
	}

	/**
	 * The screen is fixed to SCOUTING_AROUND_ME. The presenter uses the Boolean result to decide
	 * whether the location and feed must be loaded again.
	 */
	public Single<Boolean> filtersChangedSinceLastCheck() {
		return filtersChangedSinceLastCheckUseCase
				.withScreen(FilteredScreen.SCOUTING_AROUND_ME)
				.execute();
	}

	public Single<LocationOptional> getUserLocation() {
		return getUserLocationByAnyMeansAvailableUseCase.execute();
	}

	public Single<UserStatus> getUserStatus() {
		return getUserStatusUseCase.execute();
	}

	/**
	 * Unlike the change check, this takes the screen as an argument, so one instance can count
	 * filters for any FilteredScreen.
	 */
	public Single<Integer> howManyActiveFilters(FilteredScreen filteredScreen) {
		return howManyActiveFiltersUseCase
				.withFilteredScreen(filteredScreen)
				.execute();
	}

	/**
	 * The use case's result is cast through a raw Single to a list of ScoutFeedItem. Because the
	 * cast is unchecked, a wrong element type would only fail later, when an item is read.
	 */
	@SuppressWarnings("unchecked")
	public Single<List<ScoutFeedItem>> loadScoutingAroundMe(double latitude, double longitude) {
		return (Single<List<ScoutFeedItem>>) (Single) getScoutingAroundMeUseCase
				.withLatitude(latitude)
				.withLongitude(longitude)
				.execute();
	}

	/**
	 * Each RSVP method builds a request for the given event id and returns the use case's
	 * Completable, which the presenter subscribes to.
	 */
	public Completable markCantGo(long eventId) {
		return userRsvpsToEventUseCase.cantGo(eventId).execute();
	}

	public Completable markGoing(long eventId) {
		return userRsvpsToEventUseCase.going(eventId).execute();
	}

	public Completable markInterested(long eventId) {
		return userRsvpsToEventUseCase.interested(eventId).execute();
	}
}

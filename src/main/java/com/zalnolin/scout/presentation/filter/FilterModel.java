/*
 * Gives the filter presenter one read method per filter value plus a reset, each scoped to a
 * FilteredScreen. Every method follows the same path: reject a null screen, pass it to the
 * matching use case's withFilteredScreen, and return the Single produced by execute. The use cases
 * are injected once through the constructor and kept in final fields, so each call goes to the
 * same instances.
 */
package com.zalnolin.scout.presentation.filter;

import app.filter.usecase.CountryFilter;
import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.FeedItemTypes;
import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.GetFilterTitle;
import app.filter.usecase.GetFilterTopic;
import app.filter.usecase.GetSortType;
import app.filter.usecase.StoreFilterScreen;

import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.filter_organizer.Organizer;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class FilterModel {
    /**
     * One injected use case per filter; note which field each getter uses, since getTags reads
     * tagFilterUseCase (a GetFilterTitle) and getSortBy reads sortByUseCase (a GetSortType).
     */
    private final FeedItemTypes contentTypeFilterUseCase;
    private final GetFilterTitle tagFilterUseCase;
    private final GetFilterTopic topicFilterUseCase;
    private final CountryFilter countryFilterUseCase;
    private final EventTypeFilter eventTypeFilterUseCase;
    private final FilterOrganizerScreen organizerFilterUseCase;
    private final GetSortType sortByUseCase;
    private final StoreFilterScreen clearFiltersUseCase;

    /**
     * All eight arguments are checked before any field is assigned, so a null for any use case
     * throws before a model exists.
     */
    public FilterModel(FeedItemTypes getFilterForContentTypeUseCase,
                       GetFilterTitle getFilterForTagUseCase,
                       GetFilterTopic getFilterForTopicUseCase,
                       CountryFilter getFilterForCountryUseCase,
                       EventTypeFilter getFilterForEventTypeUseCase,
                       FilterOrganizerScreen getFilterForOrganizerUseCase,
                       GetSortType getSortByUseCase,
                       StoreFilterScreen clearFiltersUseCase) {
        Intrinsics.checkNotNullParameter(getFilterForContentTypeUseCase, "getFilterForContentTypeUseCase");
        Intrinsics.checkNotNullParameter(getFilterForTagUseCase, "getFilterForTagUseCase");
        Intrinsics.checkNotNullParameter(getFilterForTopicUseCase, "getFilterForTopicUseCase");
        Intrinsics.checkNotNullParameter(getFilterForCountryUseCase, "getFilterForCountryUseCase");
        Intrinsics.checkNotNullParameter(getFilterForEventTypeUseCase, "getFilterForEventTypeUseCase");
        Intrinsics.checkNotNullParameter(getFilterForOrganizerUseCase, "getFilterForOrganizerUseCase");
        Intrinsics.checkNotNullParameter(getSortByUseCase, "getSortByUseCase");
        Intrinsics.checkNotNullParameter(clearFiltersUseCase, "clearFiltersUseCase");

        this.contentTypeFilterUseCase = getFilterForContentTypeUseCase;
        this.tagFilterUseCase = getFilterForTagUseCase;
        this.topicFilterUseCase = getFilterForTopicUseCase;
        this.countryFilterUseCase = getFilterForCountryUseCase;
        this.eventTypeFilterUseCase = getFilterForEventTypeUseCase;
        this.organizerFilterUseCase = getFilterForOrganizerUseCase;
        this.sortByUseCase = getSortByUseCase;
        this.clearFiltersUseCase = clearFiltersUseCase;
    }

    /**
     * Resets the stored filters for the given screen; FilterPresenter.clearFilters re-reads every
     * filter only after this Single succeeds.
     */
    public Single<Unit> clearFilters(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.clearFiltersUseCase
                .withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Emits the selected content types; the wildcard list type lets the use case return a list of
     * any ScoutFeedItemType subtype.
     */
    public Single<List<? extends ScoutFeedItemType>> getContentTypes(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.contentTypeFilterUseCase.withFilteredScreen(filteredScreen)
                .execute();
    }

    /**
     * Emits the stored Country; the presenter passes only its name to the view.
     */
    public Single<Country> getCountry(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.countryFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Emits the stored EventType for the screen.
     */
    public Single<EventType> getEventType(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.eventTypeFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Emits one Organizer value, which the presenter passes straight to showOrganizer.
     */
    public Single<Organizer> getOrganizers(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.organizerFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Emits the tag filter as a String, read through the GetFilterTitle use case.
     */
    public Single<String> getTags(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.tagFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Emits the Topic for the screen through the GetFilterTopic use case.
     */
    public Single<Topic> getTopic(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.topicFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Emits the SortType; the presenter shows it together with the current FilteredScreen.
     */
    public Single<SortType> getSortBy(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.sortByUseCase.withFilteredScreen(filteredScreen).execute();
    }
}

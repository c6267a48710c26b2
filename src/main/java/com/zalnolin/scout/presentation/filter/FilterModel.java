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

import e.b.m;

import g.s;
import g.y.d.k_2;

import java.util.List;

/**
 * Gives the presenter one call per filter, each bound to the given FilteredScreen.
 */
public class FilterModel {
    private final FeedItemTypes contentTypeFilterUseCase;
    private final GetFilterTitle tagFilterUseCase;
    private final GetFilterTopic topicFilterUseCase;
    private final CountryFilter countryFilterUseCase;
    private final EventTypeFilter eventTypeFilterUseCase;
    private final FilterOrganizerScreen organizerFilterUseCase;
    private final GetSortType sortByUseCase;
    private final StoreFilterScreen clearFiltersUseCase;

    /**
     * Each argument is checked before any field is assigned, so a bad argument leaves no
     * half-built model.
     */
    public FilterModel(FeedItemTypes getFilterForContentTypeUseCase,
                       GetFilterTitle getFilterForTagUseCase,
                       GetFilterTopic getFilterForTopicUseCase,
                       CountryFilter getFilterForCountryUseCase,
                       EventTypeFilter getFilterForEventTypeUseCase,
                       FilterOrganizerScreen getFilterForOrganizerUseCase,
                       GetSortType getSortByUseCase,
                       StoreFilterScreen clearFiltersUseCase) {
        k_2.e(getFilterForContentTypeUseCase, "getFilterForContentTypeUseCase");
        k_2.e(getFilterForTagUseCase, "getFilterForTagUseCase");
        k_2.e(getFilterForTopicUseCase, "getFilterForTopicUseCase");
        k_2.e(getFilterForCountryUseCase, "getFilterForCountryUseCase");
        k_2.e(getFilterForEventTypeUseCase, "getFilterForEventTypeUseCase");
        k_2.e(getFilterForOrganizerUseCase, "getFilterForOrganizerUseCase");
        k_2.e(getSortByUseCase, "getSortByUseCase");
        k_2.e(clearFiltersUseCase, "clearFiltersUseCase");

        // Field names differ from the use case types: the tag filter comes from GetFilterTitle and
        // the topic filter from GetFilterTopic.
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
     * Delegates to StoreFilterScreen; FilterPresenter re-reads all filters once this yields a
     * value.
     */
    public m<s> clearFilters(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.clearFiltersUseCase
                .withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Each getter below passes the screen to its own use case and returns that use case's result
     * unchanged.
     */
    public m<List<ScoutFeedItemType>> getContentTypes(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.contentTypeFilterUseCase.withFilteredScreen(filteredScreen)
                .execute();
    }

    public m<Country> getCountry(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.countryFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public m<EventType> getEventType(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.eventTypeFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public m<Organizer> getOrganizers(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.organizerFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public m<String> getTags(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.tagFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public m<Topic> getTopic(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.topicFilterUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public m<SortType> getSortBy(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.sortByUseCase.withFilteredScreen(filteredScreen).execute();
    }
}

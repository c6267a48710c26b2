package com.zalnolin.scout.presentation.global_search;

import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.FilterScreenNames;
import app.readinglist.ReadingListUpdateUseCase;
import app.search.PagedSearchUseCase;
import app.search.SearchUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.StringOrStringResource;
import com.zalnolin.scout.domain.model.feed.SearchResults;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.presenter.AddToReadingListModel;

import e.b.b_2;
import e.b.m;

import g.y.d.k_2;

import java.util.List;

/**
 * Keeps paging state (the last query and page number) that is shared between search() and
 * loadNextPage().
 */
public class GlobalSearchModel extends AddToReadingListModel {
    private final CheckFilterScreen filtersChangedUseCase;
    private final FilterScreenNames activeFiltersUseCase;
    private final SearchUseCase searchResultsUseCase;
    private final PagedSearchUseCase moreSearchResultsUseCase;
    private final UserStatusUseCase userStatusUseCase;
    private final RsvpToEventUseCase rsvpUseCase;
    private String currentQuery;
    private int page;

    public GlobalSearchModel(SearchUseCase getSearchResultsUseCase, PagedSearchUseCase getMoreSearchResultsUseCase, UserStatusUseCase
            getUserStatusUseCase, CheckFilterScreen filtersChangedSinceLastCheckUseCase, FilterScreenNames getActiveFiltersUseCase, RsvpToEventUseCase
                                     userRsvpsToEventUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(addToReadingListUseCase);
        k_2.e(getSearchResultsUseCase, "getSearchResultsUseCase");
        k_2.e(getMoreSearchResultsUseCase, "getMoreSearchResultsUseCase");
        k_2.e(getUserStatusUseCase, "getUserStatusUseCase");
        k_2.e(filtersChangedSinceLastCheckUseCase, "filtersChangedSinceLastCheckUseCase");
        k_2.e(getActiveFiltersUseCase, "getActiveFiltersUseCase");
        k_2.e(userRsvpsToEventUseCase, "userRsvpsToEventUseCase");
        k_2.e(addToReadingListUseCase, "addToReadingListUseCase");
        searchResultsUseCase = getSearchResultsUseCase;
        moreSearchResultsUseCase = getMoreSearchResultsUseCase;
        userStatusUseCase = getUserStatusUseCase;
        filtersChangedUseCase = filtersChangedSinceLastCheckUseCase;
        activeFiltersUseCase = getActiveFiltersUseCase;
        rsvpUseCase = userRsvpsToEventUseCase;
        // Pages start at 1. search() resets to 1 and loadNextPage() pre-increments, so the first
        // next-page request asks for page 2.
        page = 1;
    }

    public m<Boolean> hasFiltersChanged() {
        // Always checks the SEARCH screen, whatever screen is passed to getActiveFilters().
        return filtersChangedUseCase.withScreen(FilteredScreen.SEARCH).execute();
    }

    public m<List<StringOrStringResource>> getActiveFilters(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        // Unchecked cast that adapts the use case's result type to a list of filter labels.
        return (m<List<StringOrStringResource>>) (m) activeFiltersUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public m<SearchResults> loadNextPage() {
        PagedSearchUseCase useCase = moreSearchResultsUseCase;
        String query = currentQuery;
        // Calling loadNextPage() before any search() leaves currentQuery null, and the call does
        // not return normally.
        if (query == null) {
            k_2.r("currentQuery");
            throw null;
        }
        // The page is incremented before the request runs, so a failed page is not retried. After
        // a failure on page 3, the next call asks for page 4.
        return useCase.withQuery(query).withPageNumber(++page).execute();
    }

    public m<SearchResults> search(String query) {
        k_2.e(query, "query");
        currentQuery = query;
        // A new query restarts paging, so the following loadNextPage() asks for page 2 of this
        // query.
        page = 1;
        return searchResultsUseCase.withQuery(query).execute();
    }

    public m<UserStatus> getUserStatus() {
        return userStatusUseCase.execute();
    }

    public b_2 markCantGo(long id) {
        return rsvpUseCase.cantGo(id).execute();
    }

    public b_2 markGoing(long id) {
        return rsvpUseCase.going(id).execute();
    }

    public b_2 markInterested(long id) {
        return rsvpUseCase.interested(id).execute();
    }
}

/*
 * Wraps the search, paging, user-status, filter and RSVP use cases behind Single and Completable
 * calls for the presenter. It also keeps the only mutable state of a search session: the last
 * query and the page number. search must run before loadNextPage, because paging reuses the stored
 * query and bumps the page. Reading-list support comes from AddToReadingListModel, which receives
 * its use case through super.
 */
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

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class GlobalSearchModel extends AddToReadingListModel {
    private final CheckFilterScreen filtersChangedUseCase;
    private final FilterScreenNames activeFiltersUseCase;
    private final SearchUseCase searchResultsUseCase;
    private final PagedSearchUseCase moreSearchResultsUseCase;
    private final UserStatusUseCase userStatusUseCase;
    private final RsvpToEventUseCase rsvpUseCase;
    /**
     * Null until the first search; loadNextPage throws UninitializedPropertyAccessException while
     * it is null.
     */
    private String currentQuery;
    /**
     * Number of the page last requested. search resets it to 1, and each loadNextPage raises it by
     * one before asking for that page.
     */
    private int page;

    public GlobalSearchModel(SearchUseCase getSearchResultsUseCase, PagedSearchUseCase getMoreSearchResultsUseCase, UserStatusUseCase
            getUserStatusUseCase, CheckFilterScreen filtersChangedSinceLastCheckUseCase, FilterScreenNames getActiveFiltersUseCase, RsvpToEventUseCase
                                     userRsvpsToEventUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(addToReadingListUseCase);
        Intrinsics.checkNotNullParameter(getSearchResultsUseCase, "getSearchResultsUseCase");
        Intrinsics.checkNotNullParameter(getMoreSearchResultsUseCase, "getMoreSearchResultsUseCase");
        Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
        Intrinsics.checkNotNullParameter(filtersChangedSinceLastCheckUseCase, "filtersChangedSinceLastCheckUseCase");
        Intrinsics.checkNotNullParameter(getActiveFiltersUseCase, "getActiveFiltersUseCase");
        Intrinsics.checkNotNullParameter(userRsvpsToEventUseCase, "userRsvpsToEventUseCase");
        Intrinsics.checkNotNullParameter(addToReadingListUseCase, "addToReadingListUseCase");
        searchResultsUseCase = getSearchResultsUseCase;
        moreSearchResultsUseCase = getMoreSearchResultsUseCase;
        userStatusUseCase = getUserStatusUseCase;
        filtersChangedUseCase = filtersChangedSinceLastCheckUseCase;
        activeFiltersUseCase = getActiveFiltersUseCase;
        rsvpUseCase = userRsvpsToEventUseCase;
        page = 1;
    }

    public Single<Boolean> hasFiltersChanged() {
        return filtersChangedUseCase.withScreen(FilteredScreen.SEARCH).execute();
    }

    public Single<List<StringOrStringResource>> getActiveFilters(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        // The use case's result is cast through the raw Single type to the list type the presenter
        // expects. The cast is unchecked, so the element type is not verified here.
        return (Single<List<StringOrStringResource>>) (Single) activeFiltersUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public Single<SearchResults> loadNextPage() {
        PagedSearchUseCase useCase = moreSearchResultsUseCase;
        String query = currentQuery;
        if (query == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentQuery");
            throw null;
        }
        // Pre-increment means the request uses the new number: after search("coffee") sets page to
        // 1, the first call fetches page 2 and the next fetches page 3. The counter moves as soon
        // as this method is called, before the returned Single is subscribed.
        return useCase.withQuery(query).withPageNumber(++page).execute();
    }

    public Single<SearchResults> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Stores the query before the request, so later pages follow this search even while its
        // first page is still loading.
        currentQuery = query;
        page = 1;
        return searchResultsUseCase.withQuery(query).execute();
    }

    public Single<UserStatus> getUserStatus() {
        return userStatusUseCase.execute();
    }

    public Completable markCantGo(long id) {
        return rsvpUseCase.cantGo(id).execute();
    }

    public Completable markGoing(long id) {
        return rsvpUseCase.going(id).execute();
    }

    public Completable markInterested(long id) {
        return rsvpUseCase.interested(id).execute();
    }
}

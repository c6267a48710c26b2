/*
 * Runs one page of a search: builds a feed request from the stored filters for the search screen,
 * sends it with the query and page number, and tags the results with the signed-in user's id.
 * Instances are immutable; withQuery and withPageNumber each return a copy with one value
 * replaced, and both values must be set before doWork. For example,
 * base.withQuery("boots").withPageNumber(2) searches page 2 for "boots", whichever order the two
 * calls come in.
 */
package app.search;

import app.data.api.ScoutApi;
import app.data.api.FilterStore;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;
import app.usecase.feed2.BaseFilteredFeedUseCase;
import app.image.LocationCountryResolver;

import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.domain.model.feed.SearchResults;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public class PagedSearchUseCase extends BaseFilteredFeedUseCase<SearchResults> {
    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final FilterStore filtersRepository;
    private final LocationCountryResolver localizer;
    /**
     * Null until withQuery sets it; doWork rejects null.
     */
    private final String query;
    private final Integer pageNumber;

    /**
     * Leaves query and page null, so doWork throws until both withQuery and withPageNumber have
     * been applied.
     */
    public PagedSearchUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository, LocationCountryResolver localizer) {
        this(useCaseSchedule, scoutRepository, userRepository, filtersRepository, localizer, null, null);
    }

    /**
     * Stores every value as given; a null query or page is allowed here and is caught only by
     * doWork.
     */
    public PagedSearchUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository, LocationCountryResolver localizer, String query, Integer pageNumber) {
        super(useCaseSchedule, filtersRepository, localizer);
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.filtersRepository = filtersRepository;
        this.localizer = localizer;
        this.query = query;
        this.pageNumber = pageNumber;
    }

    private final String getSearchFilterValue() {
        return filtersRepository.getOrganizer(FilteredScreen.SEARCH).getId();
    }

    @Override
    protected Single<SearchResults> doWork() {
        // Both checks run before any Single is built, so a missing value throws from doWork
        // itself and not through the returned Single.
        String query = this.query;
        if (query == null) {
            throw new IllegalStateException("query must be provided");
        }
        Integer pageNumber = this.pageNumber;
        if (pageNumber == null) {
            throw new IllegalStateException("pageNumber must be provided");
        }
        // fromCallable postpones building the request until subscription, so it reflects the
        // filters in force then, not when doWork ran.
        Single<ScoutFeedRequest> feedRequest = Single.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                return createFeedRequest(FilteredScreen.SEARCH);
            }
        });
        Single<SearchResults> searchResults = feedRequest.flatMap(new Function<ScoutFeedRequest, SingleSource<? extends SearchResults>>() {
            @Override
            public final SingleSource<? extends SearchResults> apply(ScoutFeedRequest request) {
                // The search organizer id is also looked up at this point, after the feed request
                // has been built; query and pageNumber are the locals checked above.
                return scoutRepository.searchFeed(getSearchFilterValue(), query, request, pageNumber);
            }
        });
        Function<SearchResults, SearchResults> ownedByUser = new Function<SearchResults, SearchResults>() {
            @Override
            public final SearchResults apply(SearchResults it) {
                // The user id is read from the session when the results arrive, not when doWork
                // runs.
                return it.asOwnedByUser(userRepository.getUserId());
            }
        };
        Single<SearchResults> ownedResults = searchResults.map(ownedByUser);
        return ownedResults;
    }

    /**
     * The copy carries the current query, so calling this before or after withQuery gives the same
     * final state.
     */
    public PagedSearchUseCase withPageNumber(int pageNumber) {
        return new PagedSearchUseCase(getSchedule(), this.scoutRepository, this.userRepository, this.filtersRepository, this.localizer, this.query, Integer.valueOf(pageNumber));
    }

    public PagedSearchUseCase withQuery(String query) {
        return new PagedSearchUseCase(getSchedule(), this.scoutRepository, this.userRepository, this.filtersRepository, this.localizer, query, this.pageNumber);
    }
}

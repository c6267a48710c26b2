/*
 * Runs a search across all results, with no paging: the feed request for the search screen is
 * built from the stored filters, sent with the query through searchAll, and the results are tagged
 * with the signed-in user's id. Instances are immutable, and withQuery returns a copy carrying the
 * new query; the query must be set before doWork runs.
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

public class SearchUseCase extends BaseFilteredFeedUseCase<SearchResults> {
    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final FilterStore filtersRepository;
    private final LocationCountryResolver localizer;
    /**
     * Null from the five-argument constructor until withQuery yields an instance that holds a
     * query.
     */
    private final String query;

    /**
     * Leaves the query null, so doWork throws until withQuery supplies one.
     */
    public SearchUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository, LocationCountryResolver localizer) {
        this(useCaseSchedule, scoutRepository, userRepository, filtersRepository, localizer, null);
    }

    /**
     * Accepts a null query; the check happens only in doWork.
     */
    public SearchUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository, LocationCountryResolver localizer, String query) {
        super(useCaseSchedule, filtersRepository, localizer);
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.filtersRepository = filtersRepository;
        this.localizer = localizer;
        this.query = query;
    }

    private final String getSearchFilterValue() {
        return filtersRepository.getOrganizer(FilteredScreen.SEARCH).getId();
    }

    @Override
    protected Single<SearchResults> doWork() {
        // Checked before any Single is built, so a missing query throws from doWork directly.
        String query = this.query;
        if (query == null) {
            throw new IllegalStateException("query must be provided");
        }
        // Built lazily on subscription, so filter changes made between doWork and subscribing
        // still apply.
        Single<ScoutFeedRequest> feedRequest = Single.fromCallable(new Callable<ScoutFeedRequest>() {
            @Override
            public final ScoutFeedRequest call() {
                return createFeedRequest(FilteredScreen.SEARCH);
            }
        });
        Single<SearchResults> searchResults = feedRequest.flatMap(new Function<ScoutFeedRequest, SingleSource<? extends SearchResults>>() {
            @Override
            public final SingleSource<? extends SearchResults> apply(ScoutFeedRequest request) {
                // The organizer id for the search screen is read here, once per subscription,
                // after the feed request exists.
                return scoutRepository.searchAll(getSearchFilterValue(), query, request);
            }
        });
        Function<SearchResults, SearchResults> ownedByUser = new Function<SearchResults, SearchResults>() {
            @Override
            public final SearchResults apply(SearchResults it) {
                // Sets ownership from the session's user id as read when the results arrive.
                return it.asOwnedByUser(userRepository.getUserId());
            }
        };
        Single<SearchResults> ownedResults = searchResults.map(ownedByUser);
        return ownedResults;
    }

    /**
     * Passing null yields an instance whose doWork throws again.
     */
    public SearchUseCase withQuery(String query) {
        return new SearchUseCase(getSchedule(), this.scoutRepository, this.userRepository, this.filtersRepository, this.localizer, query);
    }
}

/*
 * Loads one page of the filtered NEWS explore feed as a single result, which the parent then
 * strips of finished events and ties to the current user. The page number is held per instance.
 * The public constructor leaves it null, and withPage returns a copy carrying the page with the
 * same collaborators. Each invoke builds its request from the filter store, adding the resolver's
 * current location when NEWS filters are active and using a fixed default request otherwise.
 */
package app.usecase.feed;

import app.data.api.FilterStore;
import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.image.LocationCountryResolver;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public class FilteredMoreFeedUseCase extends MoreExploreFeedUseCase {

    /**
     * Kept here as well as in the parent, whose fields are private with no accessors, so withPage
     * can hand the same api and session to the copy.
     */
    private final ScoutApi repository;
    private final UserSession userRepository;
    private final FilterStore filters;
    private final LocationCountryResolver localizer;
    /**
     * Null until withPage is used; invoking the source without a page throws.
     */
    private final Integer page;

    public FilteredMoreFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository, LocationCountryResolver localizer) {
        this(useCaseSchedule, scoutRepository, userRepository, filtersRepository, localizer, null);
    }

    private FilteredMoreFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, FilterStore filtersRepository, LocationCountryResolver localizer, Integer page) {
        super(useCaseSchedule, scoutRepository, userRepository);
        this.repository = scoutRepository;
        this.userRepository = userRepository;
        this.filters = filtersRepository;
        this.localizer = localizer;
        this.page = page;
    }

    private ScoutFeedRequest buildRequest() {
        if (filters.isActive(FilteredScreen.NEWS)) {
            return buildLocalizedRequest();
        } else {
            return buildDefaultRequest();
        }
    }

    private ScoutFeedRequest buildLocalizedRequest() {
        return new ScoutFeedRequest(FilteredScreen.NEWS, filters, localizer.getCurrentLocation());
    }

    private ScoutFeedRequest buildDefaultRequest() {
        return new ScoutFeedRequest(FilteredScreen.NEWS, filters, null, null, 12, null);
    }

    @Override
    public Function1<ScoutApi, Single<ScoutExploreFeed>> createMoreFeedSource() {
        return new Function1<ScoutApi, Single<ScoutExploreFeed>>() {
            @Override
            public Single<ScoutExploreFeed> invoke(ScoutApi api) {
                Number number = page;
                    if (number == null) {
                        // Thrown inside invoke, which doWork calls directly, so it surfaces from
                        // doWork before any Single exists.
                        throw new IllegalStateException("You must provide a page number");
                    } else {
                        int pageValue = number.intValue();
                        // The request is built anew for each page. For example, withPage(3) with
                        // NEWS filters active sends the located, filtered request together with
                        // page 3.
                        return api.getExploreFeedPage(buildRequest(), pageValue);
                    }
            }
        };
    }

    public FilteredMoreFeedUseCase withPage(int page) {
        // Boxing the int into the Integer field makes the page non-null, which satisfies the check
        // in invoke.
        return new FilteredMoreFeedUseCase(getSchedule(), repository, userRepository, filters, localizer, page);
    }
}

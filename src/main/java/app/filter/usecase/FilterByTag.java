/*
 * Records a tag query for one screen in the filter store, wrapped in a Single that performs the
 * write only when subscribed. The full constructor is private, so outside code starts from the
 * two-argument constructor. It then chains withFilteredScreen and withTagToFilter, in either
 * order, and each call returns a new immutable copy. doWork rejects a missing screen or tag.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class FilterByTag extends SingleUseCase<Unit> {

    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;
    private final String tagToFilter;

    public FilterByTag(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        // Screen and tag start null, so doWork throws until both withFilteredScreen and
        // withTagToFilter have been applied.
        this(useCaseSchedule, filtersRepository, null, null);
    }

    /**
     * This constructor is private, so the with methods are the only way to fill in the screen and
     * the tag.
     */
    private FilterByTag(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen, String tagToFilter) {
        super(useCaseSchedule);
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
        this.tagToFilter = tagToFilter;
    }

    @Override
    protected Single<Unit> doWork() {
        // These checks run as soon as doWork is called, before any subscription.
        if (filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        }
        if (tagToFilter == null) {
            throw new IllegalStateException("You must provide tagToFilter");
        }

        return Single.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                // The tag is stored through setQuery, so the store receives it as the screen's
                // query text.
                filtersRepository.setQuery(filteredScreen, tagToFilter);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The current screen is kept, so calling this before or after withFilteredScreen gives the
     * same result.
     */
    public FilterByTag withTagToFilter(String tagToFilter) {
        return new FilterByTag(getSchedule(), filtersRepository, filteredScreen, tagToFilter);
    }

    public FilterByTag withFilteredScreen(FilteredScreen filteredScreen) {
        return new FilterByTag(getSchedule(), filtersRepository, filteredScreen, tagToFilter);
    }
}

/*
 * Stores a sort choice for one screen in the filter store, as a deferred Single. Instances are
 * immutable: the two-argument constructor leaves screen and sort type null, and each with method
 * returns a fresh copy with one value replaced. doWork checks both values before building a Single
 * that writes them when subscribed and then emits Unit.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class FilterBySortType extends SingleUseCase<Unit> {

    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;
    private final SortType sortType;

    public FilterBySortType(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        // Screen and sort type start null, so doWork throws until both are set through the with
        // methods or the four-argument constructor.
        this(useCaseSchedule, filtersRepository, null, null);
    }

    public FilterBySortType(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen, SortType sortType) {
        super(useCaseSchedule);
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
        this.sortType = sortType;
    }

    @Override
    protected Single<Unit> doWork() {
        // These checks run as soon as doWork is called, before any subscription.
        if (filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        }
        if (sortType == null) {
            throw new IllegalStateException("You must provide sortType");
        }

        // fromCallable delays the setSortType call until subscription, and each new subscription
        // repeats the write. Unit.INSTANCE only signals that the write finished.
        return Single.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                filtersRepository.setSortType(filteredScreen, sortType);
                return Unit.INSTANCE;
            }
        });
    }

    public FilterBySortType withFilteredScreen(FilteredScreen filteredScreen) {
        // This returns a new instance and leaves the receiver with its old screen, so callers must
        // use the returned object. The schedule and the store pass through unchanged.
        return new FilterBySortType(getSchedule(), filtersRepository, filteredScreen, sortType);
    }

    public FilterBySortType withSortType(SortType sortType) {
        return new FilterBySortType(getSchedule(), filtersRepository, filteredScreen, sortType);
    }
}

/*
 * Saves the list of feed item types chosen for one filtered screen into the FilterStore and emits
 * Unit when done. The public constructor sets only schedule and store. withFilteredScreen and
 * withFilterValues return new instances that each carry over the other value. doWork throws unless
 * both are present, and the Single calls setItemTypes only when subscribed.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public class SetFilterValues extends SingleUseCase<Unit> {
    private final FilterStore filtersRepository;
    /**
     * Held as passed to withFilterValues and not copied here; an empty list passes the null check
     * and is handed to setItemTypes unchanged.
     */
    private final List<ScoutFeedItemType> filterValues;
    private final FilteredScreen filteredScreen;

    public SetFilterValues(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null, null);
        Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
    }

    private SetFilterValues(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen, List<? extends ScoutFeedItemType> filterValues) {
        super(useCaseSchedule);
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
        // The cast from List<? extends ScoutFeedItemType> is unchecked; here the list is only
        // passed on and never added to.
        this.filterValues = (List<ScoutFeedItemType>) filterValues;
    }

    /**
     * Screen is checked first; either missing value throws here, before a Single is returned.
     */
    protected Single<Unit> doWork() {
        if (this.filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        } else if (this.filterValues == null) {
            throw new IllegalStateException("You must provide filterValues");
        } else {
            // Each subscription repeats the write with the same list reference.
            Single single = Single.fromCallable(new Callable<Unit>() {
                public final void store() {
                    SetFilterValues.this.filtersRepository.setItemTypes(SetFilterValues.this.filteredScreen, SetFilterValues.this.filterValues);
                }

                public Unit call() {
                    store();
                    return Unit.INSTANCE;
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026, filterValues)\n        }");
            return single;
        }
    }

    public SetFilterValues withFilterValues(List<? extends ScoutFeedItemType> filterValues) {
        Intrinsics.checkParameterIsNotNull(filterValues, "filterValues");
        // Keeps the current screen, which may still be null.
        return new SetFilterValues(getSchedule(), this.filtersRepository, this.filteredScreen, filterValues);
    }

    public SetFilterValues withFilteredScreen(FilteredScreen filteredScreen) {
        Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
        // Keeps the current values, which may still be null.
        return new SetFilterValues(getSchedule(), this.filtersRepository, filteredScreen, this.filterValues);
    }
}

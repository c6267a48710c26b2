/*
 * Retrieves the organizer the filter store holds for one screen, as a use case that emits a single
 * Organizer. The instance from the two-argument constructor has no screen, and doWork throws for
 * it. withFilteredScreen produces a copy with the same schedule and store plus a screen. The store
 * is consulted inside Single.fromCallable, so each subscription performs a fresh getOrganizer
 * call.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.filter_organizer.Organizer;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class FilterOrganizerScreen extends SingleUseCase<Organizer> {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    /**
     * Passes null as the screen, so this constructor gives only a template for withFilteredScreen.
     */
    public FilterOrganizerScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * This constructor is public and accepts a null screen; doWork rejects that case.
     */
    public FilterOrganizerScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen) {
        super(useCaseSchedule);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    public static final FilteredScreen getFilteredScreen(FilterOrganizerScreen useCase) {
        return useCase.filteredScreen;
    }

    public static final FilterStore getFiltersRepository(FilterOrganizerScreen useCase) {
        return useCase.filtersRepository;
    }

    @Override
    protected Single<Organizer> doWork() {
        // A direct throw from doWork, raised before the Single exists, so it is not delivered
        // through onError.
        if (filteredScreen == null) throw new IllegalStateException("You must provide filteredScreen");

        else {
            // In RxJava 2, a null result from getOrganizer surfaces as a NullPointerException
            // error on this Single. Other exceptions from the store propagate the same way.
            Single single = Single.fromCallable(new Callable<Organizer>() {
                @Override
                public final Organizer call() {
                    return FilterOrganizerScreen.getFiltersRepository(FilterOrganizerScreen.this).getOrganizer(FilterOrganizerScreen.getFilteredScreen(FilterOrganizerScreen.this));
                }
            });
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026filteredScreen)\n        }");
            return single;
        }
    }

    /**
     * Because a null argument is rejected here, every instance returned carries the screen that
     * doWork needs. The receiver is not changed.
     */
    public FilterOrganizerScreen withFilteredScreen(FilteredScreen filteredScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");

        return new FilterOrganizerScreen(this.getSchedule(), this.filtersRepository, filteredScreen);
    }

}

/*
 * Looks up the event type the filter store keeps for one screen, as a use case that emits a single
 * EventType. The two-argument constructor yields an instance with no screen. withFilteredScreen
 * makes a new instance that shares the schedule and store and adds the screen. doWork checks for
 * the screen first, then defers the store call into Single.fromCallable so it executes only on
 * subscription.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class EventTypeFilter extends SingleUseCase<EventType> {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    /**
     * The screen stays null here, so this instance is only useful as the source for
     * withFilteredScreen.
     */
    public EventTypeFilter(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * This constructor is public and may receive a null screen; doWork then throws.
     */
    public EventTypeFilter(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen) {
        super(useCaseSchedule);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    public static final FilteredScreen getFilteredScreen(EventTypeFilter useCase) {
        return useCase.filteredScreen;
    }

    public static final FilterStore getFiltersRepository(EventTypeFilter useCase) {
        return useCase.filtersRepository;
    }

    @Override
    protected Single<EventType> doWork() {
        // Runs when doWork is called, not when the Single is subscribed, so a missing screen is
        // reported by a direct throw.
        if (filteredScreen == null) throw new IllegalStateException("You must provide filteredScreen");

        else {
            // getEventType is called again on every subscription. Anything it throws is delivered
            // to the subscriber as an error.
            Single single = Single.fromCallable(new Callable<EventType>() {
                @Override
                public final EventType call() {
                    return EventTypeFilter.getFiltersRepository(EventTypeFilter.this).getEventType(EventTypeFilter.getFilteredScreen(EventTypeFilter.this));
                }
            });
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026filteredScreen)\n        }");
            return single;
        }
    }

    /**
     * The null check on entry is what guarantees that the new instance passes the guard in doWork.
     * This instance is not modified.
     */
    public EventTypeFilter withFilteredScreen(FilteredScreen filteredScreen) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");

        return new EventTypeFilter(this.getSchedule(), this.filtersRepository, filteredScreen);
    }

}

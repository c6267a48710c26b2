/*
 * Tells the filter store to dismiss one screen, as a use case that emits Unit once the call
 * returns. The two-argument constructor gives an instance without a screen. withFilteredScreen
 * returns a copy with a screen, and doWork refuses to run without one. The dismiss call is
 * deferred by Single.fromCallable, so it happens on subscription and repeats on each new
 * subscription.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class StoreFilterScreen extends SingleUseCase<kotlin.Unit> {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    /**
     * Delegates with a null screen, so doWork throws until a screen is supplied through
     * withFilteredScreen.
     */
    public StoreFilterScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * Public, and the screen is not null-checked here, so a null screen passes and is only
     * rejected later in doWork.
     */
    public StoreFilterScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen) {
        super(useCaseSchedule);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    public static final FilteredScreen getFilteredScreen(StoreFilterScreen useCase) {
        return useCase.filteredScreen;
    }

    public static final FilterStore getFiltersRepository(StoreFilterScreen useCase) {
        return useCase.filtersRepository;
    }

    @Override
    protected Single<kotlin.Unit> doWork() {
        // A direct throw from doWork, raised before the Single exists rather than emitted as an
        // error.
        if (filteredScreen == null)
            throw new IllegalStateException("You must provide filteredScreen");

        // The raw Callable returns Unit.INSTANCE after dismiss completes, and that value is the
        // single success item subscribers receive. If dismiss throws, the Single fails instead.
        Single single = Single.fromCallable(new Callable() {
            public final void run() {
                StoreFilterScreen.getFiltersRepository(StoreFilterScreen.this).dismiss(StoreFilterScreen.getFilteredScreen(StoreFilterScreen.this));
            }

            @Override
            public Object call() {
                run();
                return kotlin.Unit.INSTANCE;
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026filteredScreen)\n        }");
        return single;
    }

    /**
     * Rejects a null screen immediately and builds a new instance from this one's schedule and
     * store, leaving this instance unchanged.
     */
    public StoreFilterScreen withFilteredScreen(FilteredScreen filteredScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");

        return new StoreFilterScreen(this.getSchedule(), this.filtersRepository, filteredScreen);
    }

}

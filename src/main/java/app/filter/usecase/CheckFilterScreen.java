/*
 * Reports, as a use case that emits one Boolean, whether the filter store has filtering enabled
 * for a given screen. The two-argument constructor gives a template with no screen. withScreen
 * copies its schedule and store into a new instance that holds a screen, and doWork throws unless
 * a screen is set. The store is queried inside Single.fromCallable, so the lookup happens when the
 * Single is subscribed, not when doWork returns.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class CheckFilterScreen extends SingleUseCase<Boolean> {
    private final FilterStore filtersRepository;
    private final FilteredScreen screen;

    /**
     * Delegates with a null screen, so an instance built here must go through withScreen before
     * doWork is called.
     */
    public CheckFilterScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * This constructor is public, so screen may be null here; doWork then throws.
     */
    public CheckFilterScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen screen) {
        super(useCaseSchedule);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

        this.filtersRepository = filtersRepository;
        this.screen = screen;
    }

    public static final FilterStore getFiltersRepository(CheckFilterScreen useCase) {
        return useCase.filtersRepository;
    }

    public static final FilteredScreen getScreen(CheckFilterScreen useCase) {
        return useCase.screen;
    }

    @Override
    protected Single<Boolean> doWork() {
        // Thrown from doWork itself before any Single exists, so the caller sees it synchronously
        // rather than as an onError signal.
        if (screen == null) throw new IllegalStateException("You must provide screen");
        else {
            // Each subscription calls isEnabled again. An exception from the store reaches
            // subscribers as onError.
            Single single = Single.fromCallable(new Callable<Boolean>() {
                @Override
                public final Boolean call() {
                    return CheckFilterScreen.getFiltersRepository(CheckFilterScreen.this).isEnabled(CheckFilterScreen.getScreen(CheckFilterScreen.this));
                }
            });
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026stCheck(screen)\n        }");
            return single;
        }
    }

    /**
     * A null screen fails here at once, so every copy this returns passes the check in doWork. The
     * fields are final, so the receiver keeps its own state.
     */
    public CheckFilterScreen withScreen(FilteredScreen screen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");

        return new CheckFilterScreen(this.getSchedule(), this.filtersRepository, screen);
    }

}

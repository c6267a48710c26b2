/*
 * Clears the filters the store keeps for one screen, as a use case whose work is a Completable
 * with no result value. The public constructor leaves the screen null and the three-argument one
 * is private, so withFilteredScreen is the only way to get an instance that can run. The clearing
 * call sits inside Completable.fromCallable and happens when the Completable is subscribed.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.presentation.filter.FilteredScreen;

import java.util.concurrent.Callable;

public class SaveFilterScreen extends UseCase {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    public SaveFilterScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * Private and without argument checks. Its callers pass either the already checked
     * public-constructor arguments or values taken from an existing instance.
     */
    private SaveFilterScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen) {
        super(useCaseSchedule);

        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    public static final FilteredScreen getFilteredScreen(SaveFilterScreen useCase) {
        return useCase.filteredScreen;
    }

    public static final FilterStore getFiltersRepository(SaveFilterScreen useCase) {
        return useCase.filtersRepository;
    }

    @Override
    protected io.reactivex.Completable doWork() {
        // Checked when doWork runs, so a template instance fails synchronously before any
        // Completable is created.
        if (filteredScreen == null)
            throw new IllegalStateException("You must provide filteredScreen");

        // Completable.fromCallable ignores the returned value, so call simply runs clearFilters
        // and returns Unit. An exception from clearFilters completes the Completable with an
        // error.
        io.reactivex.Completable completable = io.reactivex.Completable.fromCallable(new Callable<Object>() {
            public final void run() {
                SaveFilterScreen.getFiltersRepository(SaveFilterScreen.this).clearFilters(SaveFilterScreen.getFilteredScreen(SaveFilterScreen.this));
            }

            @Override
            public Object call() {
                run();
                return kotlin.Unit.INSTANCE;
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026filteredScreen)\n        }");
        return completable;
    }

    /**
     * Returns a new instance sharing the schedule and store. The null check here is what
     * guarantees the screen that doWork requires.
     */
    public SaveFilterScreen withFilteredScreen(FilteredScreen filteredScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");

        return new SaveFilterScreen(this.getSchedule(), this.filtersRepository, filteredScreen);
    }

}

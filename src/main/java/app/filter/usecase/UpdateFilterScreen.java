/*
 * Applies the filters the store holds for one screen, as a use case whose work is a Completable.
 * The public constructor leaves the screen null and the private three-argument one is reached only
 * through withFilteredScreen, which supplies a checked screen. doWork throws without a screen and
 * otherwise defers the store's apply call into Completable.fromCallable, so it runs on
 * subscription.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.presentation.filter.FilteredScreen;

import java.util.concurrent.Callable;

public class UpdateFilterScreen extends UseCase {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    /**
     * Passes null for the screen, so this instance only serves as the source for
     * withFilteredScreen.
     */
    public UpdateFilterScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * No argument checks here. The callers pass either checked constructor arguments or fields of
     * an existing instance.
     */
    private UpdateFilterScreen(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen) {
        super(useCaseSchedule);

        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    public static final FilteredScreen getFilteredScreen(UpdateFilterScreen useCase) {
        return useCase.filteredScreen;
    }

    public static final FilterStore getFiltersRepository(UpdateFilterScreen useCase) {
        return useCase.filtersRepository;
    }

    @Override
    protected io.reactivex.Completable doWork() {
        // Thrown synchronously from doWork, before a Completable is built.
        if (filteredScreen == null)
            throw new IllegalStateException("You must provide filteredScreen");

        // The Unit returned by call is discarded by Completable.fromCallable. Completion signals
        // that apply returned, and an exception from it becomes an error signal.
        io.reactivex.Completable completable = io.reactivex.Completable.fromCallable(new Callable<Object>() {
            public final void run() {
                UpdateFilterScreen.getFiltersRepository(UpdateFilterScreen.this).apply(UpdateFilterScreen.getFilteredScreen(UpdateFilterScreen.this));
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
     * The null check here ensures the returned copy passes the guard in doWork. The receiver is
     * left unchanged.
     */
    public UpdateFilterScreen withFilteredScreen(FilteredScreen filteredScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");

        return new UpdateFilterScreen(this.getSchedule(), this.filtersRepository, filteredScreen);
    }

}

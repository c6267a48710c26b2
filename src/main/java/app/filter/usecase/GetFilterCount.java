/*
 * Reads the radius value the FilterStore keeps for one filtered screen and emits it once as a
 * Single<Integer>. Instances never change: the two-argument constructor leaves the screen null,
 * and withFilteredScreen returns a new instance with the same schedule and store plus the screen.
 * doWork throws when the screen is missing, and the store read itself waits until the Single is
 * subscribed.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class GetFilterCount extends SingleUseCase<Integer> {
    /**
     * Store queried on each subscription; the constructor rejects null, so it is never null
     * afterwards.
     */
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    public GetFilterCount(UseCaseSchedule useCaseSchedule,
                          FilterStore filtersRepository) {
        // Delegates with a null screen, so this instance cannot run until withFilteredScreen
        // supplies one.
        this(useCaseSchedule, filtersRepository, null);
    }

    public GetFilterCount(UseCaseSchedule useCaseSchedule,
                          FilterStore filtersRepository,
                          FilteredScreen filteredScreen) {
        super(useCaseSchedule);
        Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    @Override
    protected Single<Integer> doWork() {
        // Checked eagerly, so an unconfigured instance throws from doWork itself.
        if (filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        }

        // fromCallable defers the store read to subscription time and repeats it on every
        // subscription, so each subscriber sees the current stored value; an exception from the
        // store reaches subscribers as an error signal.
        Single<Integer> single = Single.fromCallable(new Callable<Integer>() {
            @Override
            public final Integer call() {
                return filtersRepository.getRadius(filteredScreen);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { fi\u2026Filters(filteredScreen) }");
        return single;
    }

    @SuppressWarnings("WeakerAccess")
    public GetFilterCount withFilteredScreen(FilteredScreen filteredScreen) {
        Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
        // Reuses this instance's schedule and store; the receiver itself stays unchanged.
        return new GetFilterCount(getSchedule(), filtersRepository, filteredScreen);
    }
}

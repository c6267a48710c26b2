/*
 * Reads the SortType the FilterStore keeps for one filtered screen and emits it as a
 * Single<SortType>. The screen must be set through withFilteredScreen before doWork runs;
 * otherwise doWork throws IllegalStateException before returning a Single. The store is consulted
 * only when the Single is subscribed, and again on every later subscription.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class GetSortType extends SingleUseCase<SortType> {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    public GetSortType(UseCaseSchedule useCaseSchedule,
                          FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);
    }

    public GetSortType(UseCaseSchedule useCaseSchedule,
                          FilterStore filtersRepository,
                          FilteredScreen filteredScreen) {
        super(useCaseSchedule);
        Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    @Override protected Single<SortType> doWork() {
        if (filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        }

        // The callable reads the fields through this captured reference; both are final, so they
        // match the values checked above.
        final GetSortType useCase = this;
        Single<SortType> single = Single.fromCallable(new Callable<SortType>() {
            @Override public final SortType call() {
                return useCase.filtersRepository.getSortType(useCase.filteredScreen);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026filteredScreen)\n        }");
        return single;
    }

    public GetSortType withFilteredScreen(FilteredScreen filteredScreen) {
        Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
        // New instance with the same schedule and store; this one is left as it was.
        return new GetSortType(getSchedule(), filtersRepository, filteredScreen);
    }
}

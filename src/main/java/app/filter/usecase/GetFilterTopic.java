/*
 * Emits the Topic the FilterStore holds for one filtered screen, read lazily when the returned
 * Single is subscribed. A base instance is built with only a schedule and a store.
 * withFilteredScreen yields a configured copy, and only such a copy can run doWork without
 * throwing. Each subscription repeats the read, so later subscribers see later changes in the
 * store.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class GetFilterTopic extends SingleUseCase<Topic> {
    private final FilterStore filtersRepository;
    /**
     * Null only for instances from the two-argument constructor; set once and never changed.
     */
    private final FilteredScreen filteredScreen;

    public GetFilterTopic(UseCaseSchedule useCaseSchedule,
                          FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);
    }

    public GetFilterTopic(UseCaseSchedule useCaseSchedule,
                          FilterStore filtersRepository,
                          FilteredScreen filteredScreen) {
        super(useCaseSchedule);
        Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    @Override
    protected Single<Topic> doWork() {
        // The two-argument constructor leaves the screen null; this throws when doWork runs,
        // before any Single exists, rather than emitting an error.
        if (filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        }

        // The anonymous Callable reads this instance's final fields, so the read always uses the
        // screen fixed at construction; any exception from getTopic reaches subscribers as
        // onError.
        Single<Topic> single = Single.fromCallable(new Callable<Topic>() {
            @Override
            public final Topic call() {
                return filtersRepository.getTopic(filteredScreen);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026filteredScreen)\n        }");
        return single;
    }

    @SuppressWarnings("WeakerAccess")
    public GetFilterTopic withFilteredScreen(FilteredScreen filteredScreen) {
        Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
        return new GetFilterTopic(getSchedule(), filtersRepository, filteredScreen);
    }
}

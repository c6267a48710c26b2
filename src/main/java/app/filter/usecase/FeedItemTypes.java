/*
 * Reads the list of feed item types the filter store keeps for one screen, as a use case that
 * emits that list once. A screen must be attached through withFilteredScreen, which returns a new
 * instance with the same schedule and store. Instances from the two-argument constructor keep a
 * null screen and make doWork throw. The store call itself is deferred by Single.fromCallable
 * until subscription.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

public class FeedItemTypes extends SingleUseCase<List<? extends ScoutFeedItemType>> {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    /**
     * Delegates with a null screen, so doWork throws on this instance until a screen is attached
     * through withFilteredScreen.
     */
    public FeedItemTypes(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * This constructor is public and may receive a null screen; doWork then throws
     * IllegalStateException.
     */
    public FeedItemTypes(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen) {
        super(useCaseSchedule);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    public static final FilteredScreen getFilteredScreen(FeedItemTypes useCase) {
        return useCase.filteredScreen;
    }

    public static final FilterStore getFiltersRepository(FeedItemTypes useCase) {
        return useCase.filtersRepository;
    }

    @Override
    protected Single<List<? extends ScoutFeedItemType>> doWork() {
        // Checked synchronously in doWork, so a screenless instance throws before any Single is
        // built.
        if (filteredScreen == null) throw new IllegalStateException("You must provide filteredScreen");

        else {
            Single single = Single.fromCallable(new Callable<List<? extends ScoutFeedItemType>>() {
                // Declares the narrower List<ScoutFeedItemType> return type, which Java accepts as
                // a covariant override of the wildcard Callable type. The list is whatever
                // getItemTypes returns, fetched on each subscription.
                @Override
                public final List<ScoutFeedItemType> call() {
                    return FeedItemTypes.getFiltersRepository(FeedItemTypes.this).getItemTypes(FeedItemTypes.getFilteredScreen(FeedItemTypes.this));
                }
            });
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026filteredScreen)\n        }");
            return single;
        }
    }

    /**
     * Fails fast on a null screen and otherwise builds a new instance from this one's schedule and
     * store, leaving this instance as it was.
     */
    public FeedItemTypes withFilteredScreen(FilteredScreen filteredScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");

        return new FeedItemTypes(this.getSchedule(), this.filtersRepository, filteredScreen);
    }

}

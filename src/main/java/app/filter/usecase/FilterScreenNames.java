/*
 * Fetches, from the filter store, the list of names returned by getTags for one screen, as a use
 * case that emits that list once. An instance needs a screen, attached by withFilteredScreen as a
 * new copy sharing the schedule and store. doWork throws if the screen is missing and otherwise
 * wraps the store call in Single.fromCallable, so the read happens at subscription. Each list
 * entry is a StringOrStringResource.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.StringOrStringResource;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

public class FilterScreenNames extends SingleUseCase<List<? extends StringOrStringResource>> {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    /**
     * Delegates with a null screen, so doWork will throw until withFilteredScreen provides one.
     */
    public FilterScreenNames(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * This constructor is public and accepts a null screen, so doWork must check for it.
     */
    public FilterScreenNames(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen) {
        super(useCaseSchedule);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    public static final FilteredScreen getFilteredScreen(FilterScreenNames useCase) {
        return useCase.filteredScreen;
    }

    public static final FilterStore getFiltersRepository(FilterScreenNames useCase) {
        return useCase.filtersRepository;
    }

    @Override
    protected Single<List<? extends StringOrStringResource>> doWork() {
        // Thrown synchronously from doWork, so callers see it before any subscription occurs.
        if (filteredScreen == null) throw new IllegalStateException("You must provide filteredScreen");

        else {
            Single single = Single.fromCallable(new Callable<List<? extends StringOrStringResource>>() {
                // The narrower List<StringOrStringResource> return type is a legal covariant
                // override of the wildcard type. getTags is called again on every subscription.
                @Override
                public final List<StringOrStringResource> call() {
                    return FilterScreenNames.getFiltersRepository(FilterScreenNames.this).getTags(FilterScreenNames.getFilteredScreen(FilterScreenNames.this));
                }
            });
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable { fi\u2026erNames(filteredScreen) }");
            return single;
        }
    }

    /**
     * Returns a new instance from the same schedule and store. The null check means the copy
     * always satisfies the guard in doWork.
     */
    public FilterScreenNames withFilteredScreen(FilteredScreen filteredScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");

        return new FilterScreenNames(this.getSchedule(), this.filtersRepository, filteredScreen);
    }

}

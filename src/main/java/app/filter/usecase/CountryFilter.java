/*
 * Fetches the country the filter store holds for one screen, as a use case that emits a single
 * Country. Instances made with the two-argument constructor carry no screen and act as templates.
 * withFilteredScreen builds a new instance with the same schedule and store plus a screen, and
 * only then does doWork succeed. The store read is wrapped in Single.fromCallable, so it runs on
 * subscription.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class CountryFilter extends SingleUseCase<Country> {
    private final FilterStore filtersRepository;
    private final FilteredScreen filteredScreen;

    /**
     * Delegates with a null screen, so doWork on this instance throws until withFilteredScreen
     * supplies a screen.
     */
    public CountryFilter(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository) {
        this(useCaseSchedule, filtersRepository, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

    }

    /**
     * This constructor is public and accepts a null screen, which doWork rejects.
     */
    public CountryFilter(UseCaseSchedule useCaseSchedule, FilterStore filtersRepository, FilteredScreen filteredScreen) {
        super(useCaseSchedule);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersRepository, "filtersRepository");

        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
    }

    public static final FilteredScreen getFilteredScreen(CountryFilter useCase) {
        return useCase.filteredScreen;
    }

    public static final FilterStore getFiltersRepository(CountryFilter useCase) {
        return useCase.filtersRepository;
    }

    @Override
    protected Single<Country> doWork() {
        // This guard fires during doWork itself, so the IllegalStateException escapes to the
        // caller instead of travelling through the Single.
        if (filteredScreen == null) throw new IllegalStateException("You must provide filteredScreen");

        else {
            // In RxJava 2, a null Country from getCountry ends this Single with a
            // NullPointerException error rather than a value.
            Single single = Single.fromCallable(new Callable<Country>() {
                @Override
                public final Country call() {
                    return CountryFilter.getFiltersRepository(CountryFilter.this).getCountry(CountryFilter.getFilteredScreen(CountryFilter.this));
                }
            });
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  \u2026filteredScreen)\n        }");
            return single;
        }
    }

    /**
     * Rejects a null screen immediately and returns a fresh instance. The fields are final, so the
     * receiver stays a reusable template.
     */
    public CountryFilter withFilteredScreen(FilteredScreen filteredScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");

        return new CountryFilter(this.getSchedule(), this.filtersRepository, filteredScreen);
    }

}

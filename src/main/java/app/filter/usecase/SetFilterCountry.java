/*
 * Stores the country filter for one filtered screen in the FilterStore and emits Unit once the
 * write is done. The public two-argument constructor leaves screen and country null.
 * withFilteredScreen and withCountry return fresh copies that each fill one field, in either
 * order. doWork throws IllegalStateException unless both are set, and the write happens only when
 * the returned Single is subscribed, once per subscription.
 */
package app.filter.usecase;

import app.data.api.FilterStore;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class SetFilterCountry extends SingleUseCase<Unit> {
    private final FilterStore filtersRepository;
    private final Country country;
    private final FilteredScreen filteredScreen;

    public SetFilterCountry(UseCaseSchedule useCaseSchedule,
                            FilterStore filtersRepository) {
        // Both optional fields start null; this instance must be configured before use.
        this(useCaseSchedule, filtersRepository, null, null);
    }

    /**
     * This constructor does not check screen or country; a null in either is caught only when
     * doWork runs.
     */
    public SetFilterCountry(UseCaseSchedule useCaseSchedule,
                            FilterStore filtersRepository,
                            FilteredScreen filteredScreen,
                            Country country) {
        super(useCaseSchedule);
        Intrinsics.checkParameterIsNotNull(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
        this.filtersRepository = filtersRepository;
        this.filteredScreen = filteredScreen;
        this.country = country;
    }

    @Override
    protected Single<Unit> doWork() {
        // Screen is checked first, so when both are missing the screen message is the one thrown.
        if (filteredScreen == null) {
            throw new IllegalStateException("You must provide filteredScreen");
        }
        if (country == null) {
            throw new IllegalStateException("You must provide country");
        }

        // Unit is the success value; callers get it only after setCountryFilter returns, and an
        // exception from the store arrives as onError.
        Single<Unit> single = Single.fromCallable(new Callable<Unit>() {
            public final void store() {
                filtersRepository.setCountryFilter(filteredScreen, country);
            }

            public Unit call() {
                store();
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026creen, country)\n        }");
        return single;
    }

    @SuppressWarnings("WeakerAccess")
    public SetFilterCountry withCountry(Country country) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        // Carries over the current screen, which may still be null.
        return new SetFilterCountry(getSchedule(), filtersRepository, filteredScreen, country);
    }

    @SuppressWarnings("WeakerAccess")
    public SetFilterCountry withFilteredScreen(FilteredScreen filteredScreen) {
        Intrinsics.checkParameterIsNotNull(filteredScreen, "filteredScreen");
        // Carries over the current country, which may still be null.
        return new SetFilterCountry(getSchedule(), filtersRepository, filteredScreen, country);
    }
}

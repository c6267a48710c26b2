/*
 * Loads the country list from the RegistrationOptions source and emits it as a Single. The
 * repository call sits inside fromCallable, so the list is read on each subscription rather than
 * when doWork builds the Single. The activeOnly flag picks getCountryOptions over getCountries.
 * Instances never change after construction; withActiveOnly builds a new one that shares the
 * schedule and repository.
 */
package app.country;

import app.data.api.RegistrationOptions;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.register.Country;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

public class AllCountriesUseCase extends SingleUseCase<List<Country>> {

    private final RegistrationOptions constantTerminologyRepository;
    /**
     * Fixed at construction and read only inside the callable; true selects getCountryOptions,
     * false selects getCountries.
     */
    private final boolean activeOnly;

    public AllCountriesUseCase(UseCaseSchedule useCaseSchedule, RegistrationOptions constantTerminologyRepository) {
        // The two-argument form leaves activeOnly false, so callers get the full getCountries list
        // unless they chain withActiveOnly.
        this(useCaseSchedule, constantTerminologyRepository, false);
    }

    public AllCountriesUseCase(UseCaseSchedule useCaseSchedule, RegistrationOptions constantTerminologyRepository,
                               boolean activeOnly) {
        super(useCaseSchedule);
        this.constantTerminologyRepository = constantTerminologyRepository;
        this.activeOnly = activeOnly;
    }

    @Override
    public Single<List<Country>> doWork() {
        Single<List<Country>> countries = Single.fromCallable(new Callable<List<Country>>() {
            @Override
            public final List<Country> call() {
                return activeOnly ? constantTerminologyRepository.getCountryOptions() : constantTerminologyRepository.getCountries();
            }
        });
        return countries;
    }

    public AllCountriesUseCase withActiveOnly() {
        return new AllCountriesUseCase(getSchedule(), constantTerminologyRepository, true);
    }

}

/*
 * Searches the country list by name. doWork wraps selectCountries in fromCallable, flattens the
 * list into single countries with CountryListFlattener, and keeps those whose name contains
 * countryName. The survivors are then collected back into one List. countryName has to be supplied
 * through withCountryName, because the two-argument constructor leaves it null and doWork rejects
 * that. withActiveOnly narrows the source to getCountryOptions, and both copiers carry the other
 * setting over.
 */
package app.country;

import app.data.api.RegistrationOptions;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.register.Country;

import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.concurrent.Callable;

public class CountrySearchUseCase extends SingleUseCase<List<Country>> {

    private final RegistrationOptions constantTerminologyRepository;
    private final String countryName;
    private final boolean activeOnly;

    public CountrySearchUseCase(UseCaseSchedule useCaseSchedule, RegistrationOptions constantTerminologyRepository) {
        this(useCaseSchedule, constantTerminologyRepository, null, false);
    }

    public CountrySearchUseCase(UseCaseSchedule useCaseSchedule, RegistrationOptions constantTerminologyRepository,
                                String countryName, boolean activeOnly) {
        super(useCaseSchedule);
        this.constantTerminologyRepository = constantTerminologyRepository;
        this.countryName = countryName;
        this.activeOnly = activeOnly;
    }

    private final List<Country> selectCountries() {
        return activeOnly ? constantTerminologyRepository.getCountryOptions() : constantTerminologyRepository.getCountries();
    }

    @Override
    protected Single<List<Country>> doWork() {
        // The check runs while doWork builds the Single, so a missing name is thrown to the caller
        // of doWork rather than delivered as an onError.
        if (countryName == null) {
            throw new IllegalArgumentException("You should provide a country name we are searching for");
        }

        Single<List<Country>> countries = Single.fromCallable(new Callable<List<Country>>() {
            @Override
            public final List<Country> call() {
                return selectCountries();
            }
        }).flatMapObservable(CountryListFlattener.INSTANCE).filter(new Predicate<Country>() {
            @Override
            public final boolean test(Country country) {
                // The match is a case-insensitive substring test, so the query "ger" keeps both
                // "Germany" and "Niger". An empty query keeps every country.
                return StringsKt.contains(country.getName(), countryName, true);
            }
        }).toList();
        return countries;
    }

    /**
     * Returns a copy that keeps activeOnly, so withCountryName and withActiveOnly can be chained
     * in either order.
     */
    public CountrySearchUseCase withCountryName(String queriedName) {
        return new CountrySearchUseCase(getSchedule(), constantTerminologyRepository, queriedName, activeOnly);
    }

    public CountrySearchUseCase withActiveOnly() {
        return new CountrySearchUseCase(getSchedule(), constantTerminologyRepository, countryName, true);
    }

}

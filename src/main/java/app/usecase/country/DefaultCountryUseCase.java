package app.usecase.country;

import app.data.api.CountrySelector;
import app.data.api.RegistrationOptions;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.register.Country;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

/**
 * Resolves the country to show, using the first known country when the user's country has no name.
 */
public class DefaultCountryUseCase extends SingleUseCase<Country> {

    private final CountrySelector userCountryRepository;
    private final RegistrationOptions constantTerminologyRepository;

    public DefaultCountryUseCase(UseCaseSchedule useCaseSchedule,
                                 CountrySelector userCountryRepository,
                                 RegistrationOptions constantTerminologyRepository) {
        super(useCaseSchedule);
        this.userCountryRepository = userCountryRepository;
        this.constantTerminologyRepository = constantTerminologyRepository;
    }

    // Falls back to the first known country when the user's country has no name
    private Single<Country> selectCountry(Country country) {
        return country.getName().length() != 0
                ? Single.just(country)
                : defaultCountry();
    }

    private Single<Country> defaultCountry() {
        // Kotlin's first throws NoSuchElementException on an empty country list, and that
        // exception leaves doWork directly instead of arriving as an error in the Single.
        return Single.just(CollectionsKt.first(constantTerminologyRepository.getCountries()));
    }

    private Country currentCountry() {
        return userCountryRepository.getCountry();
    }

    @Override
    public Single<Country> doWork() {
        return selectCountry(currentCountry());
    }
}

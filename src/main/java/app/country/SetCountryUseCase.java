/*
 * Saves the user's chosen country through CountrySelector. findCountry resolves which country to
 * save. A non-blank ISO code is looked up case-insensitively in the getCountries list; otherwise
 * the Country object passed in is used. doWork then takes one of three paths: it clears the
 * selection and saves when forceRefresh is set, saves only when the current selection is not
 * valid, or emits Unit without writing. withCountry and withCountryIsoCode each null the other
 * field, so the last one applied decides the lookup.
 */
package app.country;

import app.data.api.CountrySelector;
import app.data.api.RegistrationOptions;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.register.Country;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class SetCountryUseCase extends SingleUseCase<Unit> {

    private final CountrySelector userCountryRepository;
    private final RegistrationOptions constantTerminologyRepository;
    private final Country country;
    private final String countryIsoCode;
    private final boolean forceRefresh;

    public SetCountryUseCase(UseCaseSchedule useCaseSchedule, CountrySelector userCountryRepository,
                             RegistrationOptions constantTerminologyRepository) {
        // forceRefresh defaults to true
        this(useCaseSchedule, userCountryRepository, constantTerminologyRepository, null, null, true);
    }

    public SetCountryUseCase(UseCaseSchedule useCaseSchedule, CountrySelector userCountryRepository,
                             RegistrationOptions constantTerminologyRepository, Country country,
                             String countryIsoCode, boolean forceRefresh) {
        super(useCaseSchedule);
        this.userCountryRepository = userCountryRepository;
        this.constantTerminologyRepository = constantTerminologyRepository;
        this.country = country;
        this.countryIsoCode = countryIsoCode;
        this.forceRefresh = forceRefresh;
    }

    private final Country findCountry() {
        String isoCode = countryIsoCode;
        // A null or blank code, such as "  ", falls through to the country field. A non-blank code
        // ignores that field even when it is set.
        if (!(isoCode == null || StringsKt.isBlank(isoCode))) {
            Iterable iterable = constantTerminologyRepository.getCountries();
            ArrayList matching = new ArrayList();
            for (Object obj : iterable) {

                // The comparison ignores case, so "de" and "DE" match the same entry. If several
                // entries share a code, the first in list order is returned, and no match gives
                // null.
                if (StringsKt.equals(((Country) obj).getIsoCode(), countryIsoCode, true)) {
                    matching.add(obj);
                }
            }
            return (Country) CollectionsKt.firstOrNull(matching);
        }
        return country;
    }

    /**
     * setCountry runs inside the callable, so nothing is written until subscription. The Single
     * then emits Unit once the write returns.
     */
    private final Single<Unit> saveCountry(final Country country) {
        Single<Unit> saved = Single.fromCallable(new Callable() {
            public final void save() {
                userCountryRepository.setCountry(country);
            }

            @Override
            public Object call() {
                save();
                return Unit.INSTANCE;
            }
        });
        return saved;
    }

    @Override
    protected Single<Unit> doWork() {
        Country selected = findCountry();
        // Thrown from doWork itself in two cases: when neither a country nor a code was given, and
        // when a code matched no entry.
        if (selected == null) {
            throw new IllegalArgumentException("Country should be provided");
        }

        // clearSelection runs at once while doWork builds the Single, whereas the save inside
        // saveCountry waits for subscription.
        if (forceRefresh) {
            userCountryRepository.clearSelection();
            return saveCountry(selected);
        } else if (!userCountryRepository.isSelectionValid()) {
            return saveCountry(selected);
        } else {
            Single<Unit> done = Single.just(Unit.INSTANCE);
            return done;
        }
    }

    /**
     * Unlike the other copiers, this one takes the flag as an argument, so it can also turn off
     * the default of true.
     */
    public SetCountryUseCase withForceRefresh(boolean forceRefresh) {
        return new SetCountryUseCase(getSchedule(), userCountryRepository, constantTerminologyRepository, country, countryIsoCode, forceRefresh);
    }

    public SetCountryUseCase withCountry(Country country) {
        return new SetCountryUseCase(getSchedule(), userCountryRepository, constantTerminologyRepository, country, null, forceRefresh);
    }

    public SetCountryUseCase withCountryIsoCode(String countryIsoCode) {
        return new SetCountryUseCase(getSchedule(), userCountryRepository, constantTerminologyRepository, null, countryIsoCode, forceRefresh);
    }

}

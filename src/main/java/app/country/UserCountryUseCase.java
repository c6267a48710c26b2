/*
 * Reads the user's stored country from CountrySelector inside fromCallable, so getCountry runs on
 * each subscription and its result becomes the Single's value. If getCountry returns null,
 * RxJava's fromCallable signals an error instead of emitting a value.
 */
package app.country;

import app.data.api.CountrySelector;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.register.Country;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class UserCountryUseCase extends SingleUseCase<Country> {

    private final CountrySelector userCountryRepository;

    public UserCountryUseCase(UseCaseSchedule userCaseScheduler, CountrySelector userCountryRepository) {
        super(userCaseScheduler);
        this.userCountryRepository = userCountryRepository;
    }

    @Override
    public Single<Country> doWork() {
        Single<Country> country = Single.fromCallable(new Callable<Country>() {
            @Override
            public final Country call() {
                return userCountryRepository.getCountry();
            }
        });
        return country;
    }

}

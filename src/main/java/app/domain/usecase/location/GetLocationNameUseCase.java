/*
 * Reads the country code from LocationCountryResolver inside Single.fromCallable, so the lookup
 * runs when something subscribes and not at construction.
 */
package app.domain.usecase.location;

import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import app.image.LocationCountryResolver;

import io.reactivex.Single;

public class GetLocationNameUseCase extends SingleUseCase<String> {

    private final LocationCountryResolver localizer;

    public GetLocationNameUseCase(UseCaseSchedule useCaseSchedule, LocationCountryResolver localizer) {
        super(useCaseSchedule);
        this.localizer = localizer;
    }

    @Override
    public Single<String> doWork() {
        // The code is read again on each subscription. A null code becomes an error, because a
        // Single cannot emit null.
        Single single = Single.fromCallable(() -> localizer.getCountryCode());
        return single;
    }
}

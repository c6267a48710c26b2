/*
 * Emits the current device location once per execution, as the LocationOptional returned by the
 * resolver.
 */
package app.usecase.feed2;

import app.image.LocationCountryResolver;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.scouting_around_me.LocationOptional;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class LocationOptionalUseCase extends SingleUseCase<LocationOptional> {

    private final LocationCountryResolver localizer;

    public LocationOptionalUseCase(UseCaseSchedule useCaseSchedule, LocationCountryResolver localizer) {
        super(useCaseSchedule);
        this.localizer = localizer;
    }

    @Override
    protected Single<LocationOptional> doWork() {
        // The lookup sits inside a Callable rather than running here, so doWork itself never
        // touches the resolver.
        Single<LocationOptional> single = Single.fromCallable(new Callable<LocationOptional>() {
            @Override
            public final LocationOptional call() {
                // Whatever the resolver returns becomes the emitted value. RxJava's fromCallable
                // turns a null result into an error signal rather than a success.
                return localizer.getCurrentLocation();
            }
        });
        return single;
    }
}

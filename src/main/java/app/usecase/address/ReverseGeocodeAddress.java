/*
 * Turns a latitude/longitude pair into an Address through LocationCountryResolver. Instances are
 * immutable. The short constructor leaves both coordinates null, and withLocation returns a copy
 * that carries a Location's coordinates, so doWork must run on such a copy.
 */
package app.usecase.address;

import app.image.LocationCountryResolver;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.create.Address;
import com.zalnolin.scout.domain.model.create.Location;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class ReverseGeocodeAddress extends SingleUseCase<Address> {

    private final LocationCountryResolver localizer;
    private final Double latitude;
    private final Double longitude;

    public ReverseGeocodeAddress(LocationCountryResolver localizer, UseCaseSchedule useCaseSchedule) {
        this(localizer, null, null, useCaseSchedule);
    }

    public ReverseGeocodeAddress(LocationCountryResolver localizer, Double latitude, Double longitude, UseCaseSchedule useCaseSchedule) {
        super(useCaseSchedule);
        this.localizer = localizer;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected Single<Address> doWork() {
        // These checks run as soon as doWork is called, so a missing coordinate throws directly
        // instead of arriving as an error from the returned Single.
        if (latitude == null) throw new IllegalStateException("Latitude must be provided");
        if (longitude == null) throw new IllegalStateException("Longitude must be provided");

        // fromCallable defers the geocoding call until the Single is subscribed, and any exception
        // thrown by the call becomes the Single's error.
        return Single.fromCallable(new Callable<Address>() {
            @Override
            public final Address call() {
                return localizer.reverseGeocodeAddress(latitude, longitude);
            }
        });
    }

    public ReverseGeocodeAddress withLocation(Location location) {
        return new ReverseGeocodeAddress(localizer, location.getLat(), location.getLon(), getSchedule());
    }
}

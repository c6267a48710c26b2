/*
 * Works out the user's country code and an approximate position. getCountryCode prefers
 * reverse-geocoding the last known fix, read only with fine-location permission, and falls back to
 * getDeviceCountryCode: the network ISO, then the SIM ISO, then the locale's country.
 * getCurrentLocation returns the last known fix, or else the geocoded position of the device's
 * country. Geocoder calls run through invokeSafely, which turns an I/O or argument failure into a
 * null Address.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import app.main.core.util.permission.PermissionChecker;
import com.google.android.gms.maps.model.LatLng;
import com.zalnolin.scout.domain.model.scouting_around_me.LocationOptional;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationCountryResolver {

    private final Context context;
    private final TelephonyManager telephonyManager;
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final PermissionChecker permissionChecker;

    public LocationCountryResolver(Context context, TelephonyManager telephonyManager, LocationManager locationManager, Geocoder geocoder, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(telephonyManager, "telephonyManager");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(geocoder, "geocoder");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");

        this.context = context;
        this.telephonyManager = telephonyManager;
        this.locationManager = locationManager;
        this.geocoder = geocoder;
        this.permissionChecker = permissionChecker;
    }

    /**
     * Returns the block's Address, or null when the block throws IllegalArgumentException (for
     * example, coordinates out of range) or IOException; any other exception propagates.
     */
    private Address invokeSafely(kotlin.jvm.functions.Function0<? extends Address> block) {
        try {
            // The block may rethrow the geocoder's IOException without declaring it
            if (false) {
                throw new IOException();
            }
            return (Address) block.invoke();
        } catch (IllegalArgumentException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private boolean hasLocationPermission() {
        // Only fine location is checked; without it, getLastKnownLocation asks neither provider
        // and yields null.
        return permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    private String getCountryFromLocation() {
        Location l = getLastKnownLocation();
        String code = null;
        if (l != null) {
            Address address = reverseGeocode(l.getLatitude(), l.getLongitude());
            if (address != null) {
                code = address.getCountryCode();
            }
        }
        // Null when there is no fix, when geocoding fails or finds nothing, or when the address
        // has no country code; getCountryCode then falls back to device data.
        return code;
    }

    private Location getLastKnownLocation() {
        Location location;
        if (hasLocationPermission()) {
            // The GPS provider's cached fix wins; the network provider is read only when GPS has
            // none.
            location = locationManager.getLastKnownLocation("gps");
            if (location == null) {
                location = locationManager.getLastKnownLocation("network");
            }
        } else {
            location = null;
        }

        return location;
    }

    private Address reverseGeocode(final double latitude, final double longitude) {
        final class ReverseGeocodeLambda extends kotlin.jvm.internal.Lambda<Address> implements kotlin.jvm.functions.Function0<Address> {
            ReverseGeocodeLambda() {
                super(0);
            }

            @Override
            public final Address invoke() {
                try {
                    // Asks for at most one result and takes the first, or null when the list is
                    // null or empty; an IOException leaves through rethrow so that invokeSafely
                    // can catch it.
                    List<Address> addresses = LocationCountryResolver.getGeocoder(LocationCountryResolver.this).getFromLocation(latitude, longitude, 1);
                    return addresses != null ? kotlin.collections.CollectionsKt.firstOrNull(addresses) : null;
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }
        }
        return invokeSafely(new ReverseGeocodeLambda());
    }

    private Address geocodeCountryName(final String countryName) {
        final class CountryNameGeocodeLambda extends kotlin.jvm.internal.Lambda<Address> implements kotlin.jvm.functions.Function0<Address> {
            CountryNameGeocodeLambda() {
                super(0);
            }

            @Override
            public final Address invoke() {
                try {
                    // Forward-geocodes the country's display name, for example "Germany", and
                    // keeps only the first match.
                    List<Address> addresses = LocationCountryResolver.getGeocoder(LocationCountryResolver.this).getFromLocationName(countryName, 1);
                    return addresses != null ? kotlin.collections.CollectionsKt.firstOrNull(addresses) : null;
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }
        }
        return invokeSafely(new CountryNameGeocodeLambda());
    }

    public String getCountryCode() {
        String countryCode = getCountryFromLocation();
        // Without permission or a fix the location step returns null, so the code comes from
        // telephony or the locale instead.
        return countryCode != null ? countryCode : getDeviceCountryCode();
    }

    public String getDeviceCountryCode() {

        String countryIso = telephonyManager.getNetworkCountryIso();
        // A null or blank network ISO counts as missing, and the SIM is tried next.
        String code = countryIso != null ? (!StringsKt.isBlank(countryIso) ? countryIso : null) : null;
        if (code == null) {
            countryIso = telephonyManager.getSimCountryIso();
            if (countryIso != null && !StringsKt.isBlank(countryIso)) {
                code = countryIso;
            } else {
                code = null;
            }
        }

        if (code == null) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            Locale locale = resources.getConfiguration().locale;
            Intrinsics.checkNotNullExpressionValue(locale, "context.resources.configuration.locale");
            // Last resort is the country of the configuration's locale, so a non-null value is
            // returned even with no SIM and no network.
            code = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(code, "context.resources.configuration.locale.country");
        }

        return code;
    }

    public com.zalnolin.scout.domain.model.create.Address reverseGeocodeAddress(double latitude, double longitude) {
        // The wrapped Address is null when reverse geocoding fails or finds nothing.
        return new com.zalnolin.scout.domain.model.create.Address(reverseGeocode(latitude, longitude));
    }

    public LocationOptional getCurrentLocation() {
        Location tempLoc = getLastKnownLocation();
        // With no permission or no cached fix, this falls back to the country-level position,
        // which is far coarser.
        return tempLoc != null ? new LocationOptional(new LatLng(tempLoc.getLatitude(), tempLoc.getLongitude())) : getCountryLocation();
    }

    public LocationOptional getCountryLocation() {
        boolean matches = false;

        String deviceCountryCode = getDeviceCountryCode();
        // Turns the code into a country name in the default locale, for example "DE" into
        // "Germany" under English, because getFromLocationName searches by place text.
        String countryName = (new Locale("", deviceCountryCode)).getDisplayCountry();
        Intrinsics.checkNotNullExpressionValue(countryName, "countryName");
        Address address = geocodeCountryName(countryName);
        if (address != null) {
            String addressCountryCode = address.getCountryCode();
            // The comparison ignores case, so "de" matches "DE"; a missing country code leaves
            // matches false.
            Boolean sameCountry = addressCountryCode != null ? StringsKt.equals(addressCountryCode, deviceCountryCode, true) : null;
            if (sameCountry != null) {
                matches = sameCountry.booleanValue();
            }

            // The geocoded point is accepted only on a match; a null address, a missing code or a
            // mismatch all end in INVALID_LOCATION.
            if (matches) {
                return new LocationOptional(new LatLng(address.getLatitude(), address.getLongitude()));
            }
        }

        return LocationOptional.Companion.getINVALID_LOCATION();
    }

    /**
     * Accessor that the local lambda classes use to reach the geocoder field.
     */
    public static final Geocoder getGeocoder(LocationCountryResolver $this) {
        return $this.geocoder;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

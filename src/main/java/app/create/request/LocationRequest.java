/*
 * Holds a latitude/longitude pair serialized under the keys lat and lon. It is built either from
 * raw doubles or from a domain Location that may be absent.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.create.Location;

public final class LocationRequest {
    @SerializedName("lat")
    private final double lat;
    @SerializedName("lon")
    private final double lon;

    public LocationRequest(double latitude, double longitude) {
        this.lat = latitude;
        this.lon = longitude;
    }

    public LocationRequest(Location location) {
        // A null Location is handled the same way as a null coordinate: both coordinates fall back
        // through orZero.
        this(orZero(location != null ? location.getLat() : null), orZero(location != null ? location.getLon() : null));
    }

    // Missing coordinates are sent as 0.0.
    private static double orZero(Double value) {
        return value != null ? value.doubleValue() : 0.0d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationRequest)) {
            return false;
        }
        LocationRequest other = (LocationRequest) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the bit-based hashCode below.
        return Double.compare(lat, other.lat) == 0 && Double.compare(lon, other.lon) == 0;
    }

    @Override
    public int hashCode() {
        long latBits = Double.doubleToLongBits(lat);
        long lonBits = Double.doubleToLongBits(lon);
        // Each 64-bit pattern is folded into 32 bits by XOR of its two halves, as Double.hashCode
        // does. For example, lat = lon = 0.0 gives 0.
        int result = (int) (latBits ^ (latBits >>> 32));
        result = 31 * result + (int) (lonBits ^ (lonBits >>> 32));
        return result;
    }
}

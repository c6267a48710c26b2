// A stand-in for the Play services maps library (com.google.android.gms.maps); only the members the
// app calls. Web Mercator as on the real map: at zoom z the world is 256 * 2^z dp wide, and the
// visible region is the map view's size around the camera target.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * The camera here is always flat and facing north, and the map padding is ignored, so screen
 * points and the visible region can differ from the library's, which account for tilt, bearing and
 * padding.
 */
public final class Projection {
    private static final double MAX_LATITUDE = 85.05112878;
    private final LatLng target;
    private final double worldDp;
    private final double widthDp;
    private final double heightDp;
    private final float density;

    Projection(LatLng target, float zoom, int widthPx, int heightPx, float density) {
        this.target = target;
        this.worldDp = 256.0 * Math.pow(2.0, zoom);
        this.density = density;
        this.widthDp = widthPx / density;
        this.heightDp = heightPx / density;
    }

    private double x(double longitude) {
        return (longitude + 180.0) / 360.0 * worldDp;
    }

    private double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldDp;
    }

    private double latitude(double y) {
        double clamped = Math.max(0.0, Math.min(worldDp, y));
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * clamped / worldDp))));
    }

    public Point toScreenLocation(LatLng location) {
        double dx = x(location.longitude) - x(target.longitude);
        if (dx > worldDp / 2) {
            dx -= worldDp;
        } else if (dx < -worldDp / 2) {
            dx += worldDp;
        }
        double dy = y(location.latitude) - y(target.latitude);
        return new Point((int) Math.round((widthDp / 2 + dx) * density), (int) Math.round((heightDp / 2 + dy) * density));
    }

    public VisibleRegion getVisibleRegion() {
        double cy = y(target.latitude);
        double north = latitude(cy - heightDp / 2);
        double south = latitude(cy + heightDp / 2);
        double west;
        double east;
        if (widthDp >= worldDp) {
            west = -180.0;
            east = 179.99999999;
        } else {
            double span = widthDp / worldDp * 360.0;
            west = new LatLng(0, target.longitude - span / 2).longitude;
            east = new LatLng(0, target.longitude + span / 2).longitude;
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }
}

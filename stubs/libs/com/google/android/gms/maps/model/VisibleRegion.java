// A stand-in for the Play services maps library (com.google.android.gms.maps); only the members the
// app calls. The part of the map the camera shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}

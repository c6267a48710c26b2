// A stand-in for the Play services maps library (com.google.android.gms.maps); only the members the
// app calls. Where the camera points and how far it is zoomed in.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

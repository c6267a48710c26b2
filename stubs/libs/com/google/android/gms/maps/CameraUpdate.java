// A stand-in for the Play services maps library (com.google.android.gms.maps), which cannot draw a map
// under Robolectric; only the members the app calls. A camera move: a new target, and a new zoom or NaN
// to keep the zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

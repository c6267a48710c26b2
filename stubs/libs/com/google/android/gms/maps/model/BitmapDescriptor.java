// A stand-in for the Play services maps library (com.google.android.gms.maps); only the members the
// app calls. A marker image, kept as its drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

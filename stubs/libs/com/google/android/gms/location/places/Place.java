// A small replacement for the old Places API (com.google.android.gms.location.places.Place), which is
// not served here; only the members the app calls.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    LatLng getLatLng();

    CharSequence getAddress();
}

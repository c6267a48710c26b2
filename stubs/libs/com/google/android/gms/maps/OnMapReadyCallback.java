// A stand-in for the Play services maps library (com.google.android.gms.maps); only the members the
// app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

/*
 * Immutable latitude, longitude and address, built either from raw values or from a Google Places
 * Place.
 */
package com.zalnolin.scout.domain.model.create;

import com.google.android.gms.location.places.Place;

public final class Location {

  private final double lat;
  private final double lon;

  private final String address;

  public Location(double lat, double lon, String address) {
    this.lat = lat;
    this.lon = lon;
    this.address = address;
  }

  // Missing place data falls back to 0.0 coordinates and an empty address.
  public Location(Place place) {
    // Each argument checks place and its own field separately, so a Place with a LatLng but no
    // address keeps its coordinates and gets ""; the address goes through toString because Place
    // returns a CharSequence.
    this((place != null && place.getLatLng() != null) ? place.getLatLng().latitude : 0.0,
        (place != null && place.getLatLng() != null) ? place.getLatLng().longitude : 0.0,
        (place != null && place.getAddress() != null) ? place.getAddress().toString() : "");
  }

  public final double getLat() {
    return this.lat;
  }

  public final double getLon() {
    return this.lon;
  }

  public final String getAddress() {
    return this.address;
  }
}

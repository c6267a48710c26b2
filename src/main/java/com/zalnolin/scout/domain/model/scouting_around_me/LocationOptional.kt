/*
 * Wraps a possibly null coordinate, where isValid is fixed at construction and INVALID_LOCATION is
 * a shared instance with no coordinate.
 */
package com.zalnolin.scout.domain.model.scouting_around_me

import com.google.android.gms.maps.model.LatLng

data class LocationOptional(val latLng: LatLng?) {

    val isValid = latLng != null

    companion object {
        val INVALID_LOCATION = LocationOptional(null)
    }
}

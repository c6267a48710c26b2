/*
 * Turns a location entity into address fields and numeric coordinates, using 0.0 for any
 * coordinate that cannot be read.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.LocationEntity

data class LocationContent(
    val address: String,
    val country: String,
    val city: String,
    val latitude: Double,
    val longitude: Double
) {

    /**
     * Coordinates arrive as strings. A null or unparseable value, such as "abc", becomes 0.0.
     */
    constructor(locationEntity: LocationEntity?) : this(
        locationEntity?.address ?: "",
        locationEntity?.country ?: "",
        locationEntity?.city ?: "",
        locationEntity?.latitude?.toDoubleOrNull() ?: EMPTY_GEO_CHARACTERISTIC,
        locationEntity?.longitude?.toDoubleOrNull() ?: EMPTY_GEO_CHARACTERISTIC
    )

    /**
     * A location counts as set if either coordinate is non-zero, so a real point at 0.0, 0.0 reads
     * as unset.
     */
    fun hasLatLonSet(): Boolean {
       return latitude != EMPTY_GEO_CHARACTERISTIC || longitude != EMPTY_GEO_CHARACTERISTIC
    }

    companion object {

        val EMPTY_GEO_CHARACTERISTIC = 0.0
    }
}

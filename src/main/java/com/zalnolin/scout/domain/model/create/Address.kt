/*
 * Holds a postal address as non-null strings, built directly or from a nullable platform address
 * whose missing parts become empty strings.
 */
package com.zalnolin.scout.domain.model.create

import android.location.Address as AndroidAddress

data class Address(
    var country: String,
    var administrativeArea: String,
    var subAdministrativeArea: String,
    var locality: String,
    var dependentLocality: String,
    var postalCode: String,
    var thoroughfare: String
) {
    constructor(address: AndroidAddress?) : this(
        address?.countryCode.orEmpty(),
        address?.adminArea.orEmpty(),
        address?.subAdminArea.orEmpty(),
        address?.locality.orEmpty(),
        address?.subLocality.orEmpty(),
        address?.postalCode.orEmpty(),
        getThroughfare(address)
    )

    companion object {
        // Joins street and house number with one space: "Main St" and "5" give "Main St 5", while
        // both missing give a single space.
        private fun getThroughfare(address: AndroidAddress?): String {
            val stringBuilder = StringBuilder()
            val throughfare = address?.thoroughfare.orEmpty()
            val subThroughfare = address?.subThoroughfare.orEmpty()
            return stringBuilder.append(throughfare).append(" ").append(subThroughfare).toString()
        }
    }
}

/*
 * Gson shape of one country lookup entry: a numeric id, a name, a vid string and an ISO code, all
 * declared non-null.
 */
package app.lookup.entity

import com.google.gson.annotations.SerializedName

data class CountryEntity(
    @SerializedName("country_id")
    val countryId: Int,
    @SerializedName("country_name")
    val countryName: String,
    @SerializedName("country_vid")
    val countryVid: String,
    @SerializedName("country_iso_code")
    val countryIsoCode: String
)

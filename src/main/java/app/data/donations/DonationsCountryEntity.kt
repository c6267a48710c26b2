/*
 * Gson shape of a donations country, holding one nullable name.
 */
package app.data.donations

import com.google.gson.annotations.SerializedName

data class DonationsCountryEntity(
    @SerializedName("name")
    val name: String?
)

/*
 * Gson shape of a donations image, holding only a nullable thumbnail string.
 */
package app.data.donations

import com.google.gson.annotations.SerializedName

data class DonationsImageEntity(
    @SerializedName("thumbnail")
    val thumbnail: String?
)

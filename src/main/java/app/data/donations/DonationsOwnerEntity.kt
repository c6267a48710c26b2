/*
 * Gson shape of a donations owner: a nullable full name and image string.
 */
package app.data.donations

import com.google.gson.annotations.SerializedName

data class DonationsOwnerEntity(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("image")
    val image: String?
)

/*
 * Gson shape of one facility: a nullable name and a category string.
 */
package app.data.facilities

import com.google.gson.annotations.SerializedName

data class FacilityEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("category")
    val category: String?
)

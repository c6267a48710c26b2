/*
 * Gson shape of the facilities answer: a nullable FacilityEntity list under "data".
 */
package app.data.facilities

import com.google.gson.annotations.SerializedName

data class FacilitiesResponseEntity(
    @SerializedName("data")
    val data: List<FacilityEntity>?
)

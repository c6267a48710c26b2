/*
 * Gson shape of the Sdg list answer: a nullable SdgEntity list under "data".
 */
package app.data.event

import com.google.gson.annotations.SerializedName

data class SdgResponseEntity(
    @SerializedName("data")
    val data: List<SdgEntity>?
)

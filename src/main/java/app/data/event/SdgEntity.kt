/*
 * Gson shape of one Sdg entry: a nullable numeric id and a name.
 */
package app.data.event

import com.google.gson.annotations.SerializedName

data class SdgEntity(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?
)

/*
 * Gson shape of the audience answer: a nullable AudienceEntity list under "data".
 */
package app.data.audience

import app.content.entity.AudienceEntity
import com.google.gson.annotations.SerializedName

data class AudienceResponseEntity(
    @SerializedName("data")
    val data: List<AudienceEntity>?
)

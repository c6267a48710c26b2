/*
 * Gson shape of the about-pages answer: a nullable page list under "data".
 */
package app.about.entity

import com.google.gson.annotations.SerializedName

data class AboutScoutingResponseEntity(
    @SerializedName("data")
    val data: List<AboutScoutingPageEntity>?
)

/*
 * Gson shape of one language lookup entry: an ISO code and a display name.
 */
package app.lookup.entity

import com.google.gson.annotations.SerializedName

data class LanguageEntity(
    @SerializedName("language_iso_code")
    val languageIsoCode: String,
    @SerializedName("language_name")
    val languageName: String
)

package app.about.entity

import com.google.gson.annotations.SerializedName

/**
 * One getmenu page; children are pages of the same shape.
 */
data class AboutScoutingPageEntity(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("children")
    val children: List<AboutScoutingPageEntity>?
)

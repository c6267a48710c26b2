/*
 * Holds one user's profile as an immutable value that Android can pass between components as a
 * Parcelable. A profile can be built from a stored entity, from a user list item, or as the
 * empty() placeholder; every path fills missing data with empty strings, empty lists and -1
 * counts, so no field is ever null. writeToParcel and CREATOR must keep exactly the same field
 * order, so any added field needs matching changes in both. isEmpty compares against empty() using
 * data-class equality over every field.
 */
package com.zalnolin.scout.domain.model.user_profile

import android.os.Parcel
import android.os.Parcelable
import app.data.userprofile.UserProfileEntity

data class UserProfile(
    val id: String,
    val email: String,
    val name: String,
    override val userName: String,
    override val firstName: String,
    override val lastName: String,
    val profileImage: String,
    val coverImage: String,
    val country: String,
    val organisation: String,
    val about: String,
    val scoutingInterests: List<String>,
    val scoutingHistory: List<ScoutingHistoryEvent>,
    val languages: List<String>,
    val newsletter: String,
    val other: String,
    val location: String,
    val followersCount: Int,
    val followingCount: Int,
    val isFollowedByCurrentUser: Boolean,
    val roles: List<String>,
    val currentUser: Boolean = false,
) : Parcelable, WithFullName {
    /**
     * A null entity, or any null field in it, becomes "" or an empty list, the counts become -1
     * and the follow flag becomes false. Each role contributes its role string, or "" if that is
     * null. currentUser keeps its default of false, so callers must use asCurrentUser to mark the
     * signed-in user.
     */
    constructor(entity: UserProfileEntity?) : this(
        id = entity?.id.orEmpty(),
        email = entity?.email.orEmpty(),
        name = entity?.name.orEmpty(),
        userName = entity?.username.orEmpty(),
        firstName = entity?.firstName.orEmpty(),
        lastName = entity?.lastName.orEmpty(),
        profileImage = entity?.profileImage.orEmpty(),
        coverImage = entity?.coverImage.orEmpty(),
        country = entity?.country.orEmpty(),
        organisation = entity?.organisation.orEmpty(),
        about = entity?.about?.value.orEmpty(),
        scoutingInterests = entity?.scoutingInterests.orEmpty(),
        scoutingHistory = entity?.scoutingHistory?.map { ScoutingHistoryEvent(it) }
            .orEmpty(),
        languages = entity?.languages.orEmpty(),
        newsletter = entity?.newsletter.orEmpty(),
        other = entity?.other.orEmpty(),
        location = entity?.address.orEmpty(),
        followersCount = entity?.followersCount ?: -1,
        followingCount = entity?.followingCount ?: -1,
        isFollowedByCurrentUser = entity?.followed ?: false,
        roles = entity?.roles.orEmpty().map { it.role.orEmpty() }
    )

    /**
     * A list item supplies only the id, names, image URL, country and follow state. Every other
     * field is left blank, and the counts are set to -1, the same value empty() uses for counts.
     */
    constructor(userListItem: UserListItem) : this(
        id = userListItem.id,
        email = "",
        name = "",
        userName = userListItem.userName,
        firstName = userListItem.firstName,
        lastName = userListItem.lastName,
        profileImage = userListItem.image.url,
        coverImage = "",
        country = userListItem.country,
        organisation = "",
        about = "",
        scoutingInterests = emptyList(),
        scoutingHistory = emptyList(),
        languages = emptyList(),
        newsletter = "",
        other = "",
        location = "",
        followersCount = -1,
        followingCount = -1,
        isFollowedByCurrentUser = userListItem.followed,
        roles = emptyList()
    )

    /**
     * copy returns a new instance and leaves the receiver unchanged, so the caller must keep the
     * returned profile.
     */
    fun asCurrentUser() = copy(currentUser = true)
    fun withDifferentLanguages(languagesList: List<String>) = copy(languages = languagesList)

    /**
     * Every field must match for this to be true. A profile built from a null entity has id ""
     * rather than "-1", so it is not empty, and asCurrentUser().isEmpty() is false because
     * currentUser differs.
     */
    fun isEmpty() = this == empty()

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(userName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(profileImage)
        dest.writeString(coverImage)
        dest.writeString(country)
        dest.writeString(organisation)
        dest.writeString(about)
        dest.writeStringList(scoutingInterests)
        // The read side uses readParcelableArray with ScoutingHistoryEvent's class loader and
        // casts each element back, so the history stays in the same order.
        dest.writeParcelableArray(scoutingHistory.toTypedArray(), flags)
        dest.writeStringList(languages)
        dest.writeString(newsletter)
        dest.writeString(other)
        dest.writeString(location)
        dest.writeInt(followersCount)
        dest.writeInt(followingCount)
        // Parcel.writeBoolean and readBoolean exist only from API level 29.
        dest.writeBoolean(isFollowedByCurrentUser)
        dest.writeStringList(roles)
        dest.writeBoolean(currentUser)
    }

    companion object {
        // Reads the fields in the same order as writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = object : Parcelable.Creator<UserProfile> {
            // Each readString()!! relies on writeToParcel never writing null. This holds because
            // none of the String fields is nullable. Each string list is read into a fresh
            // ArrayList and then copied to a read-only List.
            override fun createFromParcel(source: Parcel): UserProfile = UserProfile(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                ArrayList<String>().apply { source.readStringList(this) }.toList(),
                source.readParcelableArray(ScoutingHistoryEvent::class.java.classLoader)!!
                    .map { it as ScoutingHistoryEvent }
                    .toList(),
                ArrayList<String>().apply { source.readStringList(this) }.toList(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readBoolean(),
                ArrayList<String>().apply { source.readStringList(this) }.toList(),
                source.readBoolean()
            )

            // Called by the framework when it needs an array of profiles; every slot starts as
            // null.
            override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
        }

        /**
         * The id "-1" marks this value as the placeholder.
         */
        fun empty() = UserProfile(
            id = "-1",
            email = "",
            name = "",
            userName = "",
            firstName = "",
            lastName = "",
            profileImage = "",
            coverImage = "",
            country = "",
            organisation = "",
            about = "",
            scoutingInterests = emptyList(),
            scoutingHistory = emptyList(),
            languages = emptyList(),
            newsletter = "",
            other = "",
            location = "",
            followersCount = -1,
            followingCount = -1,
            isFollowedByCurrentUser = false,
            roles = emptyList(),
            currentUser = false
        )
    }
}

/*
 * One row in a user list, built from either of two profile entities. A null entity or null field
 * becomes an empty string, or false for followed. Names are exposed through WithFullName. followed
 * can be changed in place, while followable is only changed through a copy.
 */
package com.zalnolin.scout.domain.model.user_profile

import app.data.userprofile.FollowableUserProfileEntity
import app.data.userprofile.UserProfileEntity
import com.zalnolin.scout.domain.model.feed.Image

data class UserListItem(
    val id: String,
    val country: String,
    val image: Image,
    var followed: Boolean = false,
    val followable: Boolean = true,
    override val firstName: String = NO_VALUE,
    override val lastName: String = NO_VALUE,
    override val userName: String = NO_VALUE
) : WithFullName {
    /**
     * This entity supplies a single name, which is stored as userName, so firstName and lastName
     * stay empty. The profile image value fills both Image arguments.
     */
    constructor(entity: FollowableUserProfileEntity?) : this(
        id = entity?.uid ?: NO_VALUE,
        country = entity?.country ?: NO_VALUE,
        image = Image(entity?.profileImage ?: NO_VALUE, entity?.profileImage ?: NO_VALUE),
        followed = entity?.followed ?: false,
        userName = entity?.name ?: NO_VALUE
    )

    constructor(entity: UserProfileEntity?) : this(
        id = entity?.id ?: NO_VALUE,
        country = entity?.country ?: NO_VALUE,
        image = Image(entity?.profileImage ?: NO_VALUE, entity?.profileImage ?: NO_VALUE),
        followed = entity?.followed ?: false,
        firstName = entity?.firstName ?: NO_VALUE,
        lastName = entity?.lastName ?: NO_VALUE,
        userName = entity?.label ?: NO_VALUE,
    )

    /**
     * Returns a copy in which followable is false when the given id equals this item's id or is
     * "-1". For example, item "42" with "42" gives false, and with "7" gives true.
     */
    fun markAsUnfollowableIfLoggedOutOrIsLoggedInUserProfile(id: String) =
        copy(followable = this.id != id && id != "-1")

    companion object {
        const val NO_VALUE = ""
    }
}

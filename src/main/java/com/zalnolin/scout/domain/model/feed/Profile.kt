/*
 * Maps an optional profile entity to an id, a name and user details, where id -1 marks a null
 * entity or id.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ProfileEntity
import com.zalnolin.scout.domain.model.user_profile.UserProfile
import com.zalnolin.scout.presentation.common.extensions.hasText

data class Profile(
    val id: Long,
    val name: String,
    val profileDetails: UserProfile
) {
    constructor(entity: ProfileEntity?) : this(
        id = entity?.id ?: -1,
        name = entity?.name.orEmpty(),
        profileDetails = UserProfile(entity?.profileDetails)
    )

    val fullName: String
        get() = if (profileDetails.fullName.hasText()) profileDetails.fullName else name

    /**
     * Only the id is checked, so a name or details can still be present.
     */
    val isEmpty: Boolean
        get() = id == -1L
}

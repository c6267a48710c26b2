/*
 * Function object that turns each FollowableUserProfileEntity into a new UserListItem, for mapping
 * follower entities into list items.
 */
package app.feed.mappers

import app.data.userprofile.FollowableUserProfileEntity
import com.zalnolin.scout.domain.model.user_profile.UserListItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal object UserListItemConstructor :
        (FollowableUserProfileEntity) -> UserListItem {

    override fun invoke(entity: FollowableUserProfileEntity): UserListItem {
        return UserListItem(entity)
    }
}

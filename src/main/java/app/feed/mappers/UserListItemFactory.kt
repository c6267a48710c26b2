/*
 * Builds a UserListItem from a possibly null followable profile entity, passing null through
 * unchanged to the UserListItem constructor.
 */
package app.feed.mappers

import app.data.userprofile.FollowableUserProfileEntity

import com.zalnolin.scout.domain.model.user_profile.UserListItem

internal object UserListItemFactory : Function1<FollowableUserProfileEntity?, UserListItem> {

    override fun invoke(entity: FollowableUserProfileEntity?): UserListItem {
        return UserListItem(entity)
    }

}

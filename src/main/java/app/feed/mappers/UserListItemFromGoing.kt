/*
 * Turns one event statistic entry into a UserListItem built only from its profileDetails, so the
 * entry's status does not reach the item.
 */
package app.feed.mappers

import app.data.event.EventStatisticDataEntity

import com.zalnolin.scout.domain.model.user_profile.UserListItem

import io.reactivex.functions.Function

internal object UserListItemFromGoing : Function<EventStatisticDataEntity, UserListItem> {

    override fun apply(singleGoing: EventStatisticDataEntity): UserListItem {
        return UserListItem(singleGoing.profileDetails)
    }

}

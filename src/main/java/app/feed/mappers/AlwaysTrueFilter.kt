/*
 * Maps each mark-notifications-read response to true, ignoring its contents, so downstream gets
 * one fixed true per response.
 */
package app.feed.mappers

import app.notification.entity.MarkNotificationsReadResponseEntity

import io.reactivex.functions.Function

internal object AlwaysTrueFilter : Function<MarkNotificationsReadResponseEntity, Boolean> {

    override fun apply(entity: MarkNotificationsReadResponseEntity): Boolean {
        return true
    }

}

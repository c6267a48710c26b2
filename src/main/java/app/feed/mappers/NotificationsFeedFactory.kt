/*
 * Kotlin function object that wraps a notification response entity into the domain
 * NotificationsFeed by handing it unchanged to the constructor.
 */
package app.feed.mappers

import app.notification.entity.NotificationResponseEntity

import com.zalnolin.scout.domain.model.notifications.NotificationsFeed

internal object NotificationsFeedFactory : Function1<NotificationResponseEntity, NotificationsFeed> {

    override fun invoke(entity: NotificationResponseEntity): NotificationsFeed {
        return NotificationsFeed(entity)
    }

}

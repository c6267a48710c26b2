/*
 * Converts a notifications settings response entity into the domain NotificationsSettings as a
 * Kotlin function, handing the entity unchanged to the NotificationsSettings constructor.
 */
package app.feed.mappers

import app.data.notifications.NotificationsSettingsResponseEntity

import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettings

internal object NotificationsSettingsMapper : Function1<NotificationsSettingsResponseEntity, NotificationsSettings> {

    override fun invoke(entity: NotificationsSettingsResponseEntity): NotificationsSettings {
        return NotificationsSettings(entity)
    }

}

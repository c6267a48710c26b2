/*
 * Extends the base event notification with the responding user's id, avatar, trimmed full name and
 * RSVP, filling in -1 or empty text when user data is absent.
 */
package com.zalnolin.scout.domain.model.notifications

import app.notification.entity.NotificationEntity
import com.zalnolin.scout.domain.model.event.Rsvp

class EventRsvpNotification(
    entity: NotificationEntity
) : BaseEventNotification(entity) {
    val userId: Long
    val userAvatar: String
    private val userName : String
    val rsvp: Rsvp
    val userFirstAndLastName : String

    companion object {
        const val USERNAME_MAX_LENGTH = 32
    }

    init {
        val user = entity.data?.user
        this.userId = user?.userId ?: -1
        this.userAvatar = user?.avatar ?: ""
        this.userName = ((user?.firstName ?: "") + " " + (user?.lastName ?: "")).trim()
        rsvp = Rsvp.Companion.byStatus(entity.data?.rsvpStatus ?: Integer.MIN_VALUE)
        // Names longer than 32 characters are cut to 32 and get "..." appended, so a 40-character
        // name becomes 35 characters.
        userFirstAndLastName = userName.take(USERNAME_MAX_LENGTH) + if (userName.length > USERNAME_MAX_LENGTH) "..." else ""
    }
}

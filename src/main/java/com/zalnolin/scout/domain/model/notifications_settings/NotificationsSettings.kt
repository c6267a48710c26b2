/*
 * Holds two comment-notification switches, built from a response entity whose missing data or
 * fields count as off.
 */
package com.zalnolin.scout.domain.model.notifications_settings

import app.data.notifications.NotificationsSettingsResponseEntity

data class NotificationsSettings(
    val commentsMyPost: Boolean,
    val commentsPostICommented: Boolean
){
    /**
     * A null data block turns both switches off.
     */
    constructor(notificationsSettingsResponseEntity: NotificationsSettingsResponseEntity) : this(
        commentsMyPost = notificationsSettingsResponseEntity.data?.commentsMyPost?: false,
        commentsPostICommented = notificationsSettingsResponseEntity.data?.commentsPostICommented?: false
    )
}

/*
 * Builds a notification page from a response, dropping entries whose type cannot be converted and
 * converting the rest; a missing list gives an empty page, and a missing hasMore means false.
 */
package com.zalnolin.scout.domain.model.notifications

import app.notification.entity.NotificationResponseEntity

data class NotificationsFeed(
    val listOfNotifications: List<BaseNotification>,
    val hasMore: Boolean
) {
    constructor(responseEntity: NotificationResponseEntity) : this(
        listOfNotifications = responseEntity.data
            ?.filter { NotificationType.Companion.canBeConvertedToNotification(it.type) }
            ?.map { it.toBaseNotification() }
            ?: emptyList(),
        hasMore = responseEntity.hasMore ?: false
    )
}

/*
 * Reads the node's type, user id, node id and title from a notification, putting -1 in place of
 * missing ids and empty text in place of missing strings.
 */
package com.zalnolin.scout.domain.model.notifications

import app.notification.entity.NotificationEntity

data class NotificationNodeData(
    val type: String,
    val userId: Long,
    val nodeId: Long,
    val title: String
) {
    constructor(entity: NotificationEntity) : this(
        type = entity.data?.node?.type ?: "",
        userId = entity.data?.node?.userId ?: -1,
        nodeId = entity.data?.node?.nodeId ?: -1,
        title = entity.data?.node?.title ?: ""
    )
}

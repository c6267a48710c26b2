/*
 * Pulls the comment's user, node and comment ids and its title out of a notification; any missing
 * piece becomes -1 or an empty subject.
 */
package com.zalnolin.scout.domain.model.notifications

import app.notification.entity.NotificationEntity

data class NotificationCommentData(
    val userId: Long,
    val nodeId: Long,
    val commentId: Long,
    val subject: String
) {
    constructor(entity: NotificationEntity) : this(
        userId = entity.data?.comment?.userId ?: -1,
        nodeId = entity.data?.comment?.nodeId ?: -1,
        commentId = entity.data?.comment?.commentId ?: -1,
        subject = entity.data?.comment?.title ?: ""
    )
}

package com.zalnolin.scout.domain.model.notifications

import app.notification.entity.NotificationEntity

data class NotificationUserData(
    val userId: Long,
    val personName: String,
    val avatar: String,
    val firstName: String,
    val lastName: String
) {
    /**
     * userId, name and avatar are all taken from the first activity, so with
     * several activities they describe the same entry.
     */
    constructor(entity: NotificationEntity) : this(
        userId = entity.data?.activity?.activities?.firstOrNull()?.userId ?: -1,
        personName = entity.data?.activity?.activities?.firstOrNull()?.name ?: "",
        avatar = entity.data?.activity?.activities?.firstOrNull()?.avatar ?: "",
        firstName = entity.data?.firstName ?: "",
        lastName = entity.data?.lastName ?: ""
    )
}

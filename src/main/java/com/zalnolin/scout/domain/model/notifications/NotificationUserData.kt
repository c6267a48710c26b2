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
     * userId is taken from the last activity, but name and avatar come from the first, so with
     * several activities they may describe different entries.
     */
    constructor(entity: NotificationEntity) : this(
        userId = entity.data?.activity?.activities?.lastOrNull()?.userId ?: -1,
        personName = entity.data?.activity?.activities?.firstOrNull()?.name ?: "",
        avatar = entity.data?.activity?.activities?.firstOrNull()?.avatar ?: "",
        firstName = entity.data?.firstName ?: "",
        lastName = entity.data?.lastName ?: ""
    )
}

/*
 * Adds nothing beyond the event name and id base; NotificationType builds it for
 * MY_RSVPED_EVENT_UPDATE.
 */
package com.zalnolin.scout.domain.model.notifications;

import app.notification.entity.NotificationEntity;

public final class EventUpdatesNotification extends BaseEventNotification {

    public EventUpdatesNotification(NotificationEntity entity) {
        super(entity);
    }
}

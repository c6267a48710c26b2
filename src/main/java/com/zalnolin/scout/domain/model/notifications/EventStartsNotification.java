/*
 * Event-start notification that adds only an ownership flag; NotificationType passes true for
 * MY_EVENT_STARTS and false for MY_RSVPED_EVENT_STARTS.
 */
package com.zalnolin.scout.domain.model.notifications;

import app.notification.entity.NotificationEntity;

public final class EventStartsNotification extends BaseEventNotification {
    private final boolean userOwnsEvent;

    public final boolean getUserOwnsEvent() {
        return this.userOwnsEvent;
    }

    public EventStartsNotification(NotificationEntity entity, boolean userOwnsEvent) {
        super(entity);
        this.userOwnsEvent = userOwnsEvent;
    }
}

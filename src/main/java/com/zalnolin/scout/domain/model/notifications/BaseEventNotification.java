/*
 * Base for event notifications. On top of the common fields set by BaseNotification, it pulls the
 * event title and id from the entity's data node. A missing data object, node or value falls back
 * to an empty name and an id of -1.
 */
package com.zalnolin.scout.domain.model.notifications;

import app.notification.entity.NotificationDataEntity;
import app.notification.entity.NotificationEntity;
import app.notification.entity.NotificationNodeEntity;

public abstract class BaseEventNotification extends BaseNotification {
    private final String eventName;
    private final long eventId;

    public final long getEventId() {
        return this.eventId;
    }

    public final String getEventName() {
        return this.eventName;
    }

    /**
     * Expects a non-null entity, because entity.getData() is called on it directly.
     */
    public BaseEventNotification(NotificationEntity entity) {
        super(entity);
        String title;
        NotificationNodeEntity node = null;
        NotificationDataEntity data = entity.getData();
        if (data != null) {
            node = data.getNode();
        }
        if (node != null) {
            title = node.getTitle();
        } else {
            title = null;
        }
        String name = title;
        if (name == null) {
            name = "";
        }

        this.eventName = name;
        long id;
        Long nodeId = null;
        // Node is reset before the second lookup, so a node from the first step cannot carry over
        // when getData now returns null.
        node = null;
        data = entity.getData();
        if (data != null) {
            node = data.getNode();
        }
        if (node != null) {
            nodeId = node.getNodeId();
        }

        if (nodeId != null) {
            id = nodeId;
        } else {
            // -1 stands for a missing node id.
            id = -1L;
        }

        this.eventId = id;
    }
}

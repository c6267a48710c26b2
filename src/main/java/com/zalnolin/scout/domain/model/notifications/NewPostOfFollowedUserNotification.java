/*
 * Notification of a new post by a followed user. After the base fields, it takes the title, node
 * type and id from the entity's data node. Each value is looked up from the entity separately, and
 * a missing data object, node or value yields a default: an empty title, an empty type or an id of
 * -1.
 */
package com.zalnolin.scout.domain.model.notifications;

import app.notification.entity.NotificationDataEntity;
import app.notification.entity.NotificationEntity;
import app.notification.entity.NotificationNodeEntity;

public final class NewPostOfFollowedUserNotification extends BaseNotification {
    private final String postTitle;
    private final long postId;
    private final String nodeType;

    public final String getNodeType() {
        return this.nodeType;
    }

    public final long getPostId() {
        return this.postId;
    }

    public final String getPostTitle() {
        return this.postTitle;
    }

    /**
     * The entity must be non-null, because getData is called on it directly.
     */
    public NewPostOfFollowedUserNotification(NotificationEntity entity) {
        super(entity);
        String value;
        NotificationNodeEntity node = null;
        NotificationDataEntity data = entity.getData();
        if (data != null) {
            node = data.getNode();
        }
        if (node != null) {
            value = node.getTitle();
        } else {
            value = null;
        }
        String title = value;
        if (title == null) {
            title = "";
        }

        this.postTitle = title;
        String type;
        // Node is reset before each lookup, so a node from the previous step cannot leak in when
        // getData returns null.
        node = null;
        data = entity.getData();
        if (data != null) {
            node = data.getNode();
        }
        if (node != null) {
            value = node.getType();
        } else {
            value = null;
        }
        type = value;
        if (type == null) {
            type = "";
        }

        this.nodeType = type;
        long id;
        Long nodeId = null;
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
            // -1 stands for no node id, the same default that BaseEventNotification uses.
            id = -1L;
        }

        this.postId = id;
    }
}

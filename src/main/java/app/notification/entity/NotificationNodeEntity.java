/*
 * Content-node reference inside a notification, holding a type string, a user id from "uid", a
 * node id from "nid" and a title. All four are nullable and each has a getter. Equality, hash and
 * printed form include all four.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationNodeEntity {
    @SerializedName("type")
    private String type;
    @SerializedName("uid")
    private Long userId;
    /**
     * "nid" fills nodeId here, just as it does in NotificationCommentEntity.
     */
    @SerializedName("nid")
    private Long nodeId;
    @SerializedName("title")
    private String title;

    public final Long getNodeId() {
        return nodeId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final Long getUserId() {
        return userId;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof NotificationNodeEntity) {
                NotificationNodeEntity other = (NotificationNodeEntity)o;
                // type is compared first, and a null in any field matches only a null.
                return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.nodeId, other.nodeId) && Intrinsics.areEqual(this.title, other.title);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        String typeValue = this.type;
        // Example: type null, userId 3, nodeId 4 and title null give ((0 + 3) * 31 + 4) * 31 =
        // 3007.
        int result = (typeValue != null?typeValue.hashCode():0) * 31;
        Long number = this.userId;
        result = (result + (number != null?number.hashCode():0)) * 31;
        number = this.nodeId;
        result = (result + (number != null?number.hashCode():0)) * 31;
        String titleValue = this.title;
        return result + (titleValue != null?titleValue.hashCode():0);
    }

    public String toString() {
        return "NotificationNodeEntity(type=" + this.type + ", userId=" + this.userId + ", nodeId=" + this.nodeId + ", title=" + this.title + ")";
    }
}

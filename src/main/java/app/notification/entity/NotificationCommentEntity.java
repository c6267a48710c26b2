/*
 * Comment reference inside a notification payload: a comment id from "cid", a user id from "uid",
 * a node id from "nid" and a title read from "subject". All four fields are nullable, have getters
 * and take part in equals, hashCode and toString.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCommentEntity {
    @SerializedName("cid")
    private Long commentId;
    @SerializedName("uid")
    private Long userId;
    @SerializedName("nid")
    private Long nodeId;
    /**
     * The title comes from the key "subject", so anything that reads this JSON by key must look
     * for subject, not title.
     */
    @SerializedName("subject")
    private String title;

    public final Long getCommentId() {
        return commentId;
    }

    public final Long getNodeId() {
        return nodeId;
    }

    public final String getTitle() {
        return title;
    }

    public final Long getUserId() {
        return userId;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof NotificationCommentEntity) {
                NotificationCommentEntity other = (NotificationCommentEntity)o;
                // Long.equals compares values, so boxed ids outside the small Long cache range
                // still match here even when they are distinct objects.
                return Intrinsics.areEqual(this.commentId, other.commentId) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.nodeId, other.nodeId) && Intrinsics.areEqual(this.title, other.title);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        Long value = this.commentId;
        // One Long local is reused for commentId, userId and nodeId. The String title is added
        // last, with no trailing multiply.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.userId;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.nodeId;
        result = (result + (value != null?value.hashCode():0)) * 31;
        String titleValue = this.title;
        return result + (titleValue != null?titleValue.hashCode():0);
    }

    public String toString() {
        return "NotificationCommentEntity(commentId=" + this.commentId + ", userId=" + this.userId + ", nodeId=" + this.nodeId + ", title=" + this.title + ")";
    }
}

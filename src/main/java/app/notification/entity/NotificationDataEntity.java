/*
 * Container for a notification payload that may carry an activity block, a node, a user, a
 * comment, an RSVP status and first and last names, each nullable and mapped from its own JSON
 * key. Nothing here requires any part to be present. equals and hashCode recurse into the nested
 * activity, node, user and comment entities, so two payloads are equal only when every nested
 * field matches.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDataEntity {
    @SerializedName("activity")
    private NotificationActivityEntity activity;
    @SerializedName("node")
    private NotificationNodeEntity node;
    @SerializedName("user")
    private NotificationUserEntity user;
    @SerializedName("comment")
    private NotificationCommentEntity comment;
    /**
     * The RSVP status is a boxed Integer, so an absent key stays null instead of becoming 0.
     */
    @SerializedName("rsvp_status")
    private Integer rsvpStatus;
    /**
     * Names appear here under "first_name" and "last_name" and also inside the nested user under
     * camelCase keys; the two sets are read independently.
     */
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;

    public final NotificationActivityEntity getActivity() {
        return activity;
    }

    public final NotificationCommentEntity getComment() {
        return comment;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final NotificationNodeEntity getNode() {
        return node;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof NotificationDataEntity) {
                NotificationDataEntity other = (NotificationDataEntity)o;
                // The comparison short-circuits in field order, so a mismatch in activity skips
                // the deeper node, user and comment comparisons.
                return Intrinsics.areEqual(this.activity, other.activity) && Intrinsics.areEqual(this.node, other.node) && Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.comment, other.comment) && Intrinsics.areEqual(this.rsvpStatus, other.rsvpStatus) && Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.lastName, other.lastName);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final Integer getRsvpStatus() {
        return rsvpStatus;
    }

    public final NotificationUserEntity getUser() {
        return user;
    }

    /**
     * The hash follows the field order of equals and multiplies by 31 between fields. Example:
     * with only rsvpStatus 1 set, (0 + 1) * 31 = 31, then 31 * 31 = 961.
     */
    public int hashCode() {
        NotificationActivityEntity activityValue = this.activity;
        int result = (activityValue != null?activityValue.hashCode():0) * 31;
        NotificationNodeEntity nodeValue = this.node;
        result = (result + (nodeValue != null?nodeValue.hashCode():0)) * 31;
        NotificationUserEntity userValue = this.user;
        result = (result + (userValue != null?userValue.hashCode():0)) * 31;
        NotificationCommentEntity commentValue = this.comment;
        result = (result + (commentValue != null?commentValue.hashCode():0)) * 31;
        Integer rsvpStatusValue = this.rsvpStatus;
        result = (result + (rsvpStatusValue != null?rsvpStatusValue.hashCode():0)) * 31;
        String text = this.firstName;
        result = (result + (text != null?text.hashCode():0)) * 31;
        text = this.lastName;
        return result + (text != null?text.hashCode():0);
    }

    public String toString() {
        return "NotificationDataEntity(activity=" + this.activity + ", node=" + this.node + ", user=" + this.user + ", comment=" + this.comment + ", rsvpStatus=" + this.rsvpStatus + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ")";
    }
}

/*
 * Pairs a timestamp with a list of activity entries read from the JSON key "uids". Only the list
 * has a getter, but the timestamp still affects equality, hashing and printing.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotificationActivityEntity {
    @SerializedName("timestamp")
    private Long timestamp;
    /**
     * Although the key is "uids", each element is deserialized as a full object with uid, name and
     * avatar, not as a bare number.
     */
    @SerializedName("uids")
    private List<NotificationActivityDataEntity> activities;

    public final List<NotificationActivityDataEntity> getActivities() {
        return activities;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof NotificationActivityEntity) {
                NotificationActivityEntity other = (NotificationActivityEntity)o;
                return Intrinsics.areEqual(this.timestamp, other.timestamp) && Intrinsics.areEqual(this.activities, other.activities);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        Long timestampValue = this.timestamp;
        // The timestamp is folded in first, so two entities with equal lists but different
        // timestamps are unequal and usually hash differently.
        int result = (timestampValue != null?timestampValue.hashCode():0) * 31;
        List<NotificationActivityDataEntity> activitiesValue = this.activities;
        return result + (activitiesValue != null?activitiesValue.hashCode():0);
    }

    public String toString() {
        return "NotificationActivityEntity(timestamp=" + this.timestamp + ", activities=" + this.activities + ")";
    }
}

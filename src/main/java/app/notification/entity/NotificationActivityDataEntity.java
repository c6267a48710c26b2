/*
 * One activity entry holding a user id from "uid", a display name and an avatar string, all
 * nullable and each with a getter. Equality and hashing cover all three, so two entries with the
 * same uid but different names are distinct.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationActivityDataEntity {
    @SerializedName("uid")
    private Long userId;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;

    public final String getAvatar() {
        return avatar;
    }

    public final String getName() {
        return name;
    }

    public final Long getUserId() {
        return userId;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof NotificationActivityDataEntity) {
                NotificationActivityDataEntity other = (NotificationActivityDataEntity)o;
                return Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.avatar, other.avatar);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        Long userIdValue = this.userId;
        // Example: uid 2, name null and avatar "a" give ((2 * 31) + 0) * 31 + 97 = 2019.
        int result = (userIdValue != null?userIdValue.hashCode():0) * 31;
        String text = this.name;
        result = (result + (text != null?text.hashCode():0)) * 31;
        text = this.avatar;
        return result + (text != null?text.hashCode():0);
    }

    public String toString() {
        return "NotificationActivityDataEntity(userId=" + this.userId + ", name=" + this.name + ", avatar=" + this.avatar + ")";
    }
}

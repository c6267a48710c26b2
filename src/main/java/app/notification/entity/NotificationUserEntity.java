/*
 * User summary within a notification payload, holding a user id from "uid", first and last names
 * under camelCase keys, and an avatar read from "profileImage". All four fields are nullable, have
 * getters and are included in equals, hashCode and toString.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationUserEntity {
    @SerializedName("uid")
    private Long userId;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    /**
     * The avatar comes from "profileImage" here, unlike NotificationActivityDataEntity, whose
     * avatar comes from the key "avatar".
     */
    @SerializedName("profileImage")
    private String avatar;

    public final String getAvatar() {
        return avatar;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final Long getUserId() {
        return userId;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof NotificationUserEntity) {
                NotificationUserEntity other = (NotificationUserEntity)o;
                return Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.lastName, other.lastName) && Intrinsics.areEqual(this.avatar, other.avatar);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        Long userIdValue = this.userId;
        // Example: uid 1 with the other fields null gives 1 * 31 * 31 * 31 = 29791.
        int result = (userIdValue != null?userIdValue.hashCode():0) * 31;
        String text = this.firstName;
        result = (result + (text != null?text.hashCode():0)) * 31;
        text = this.lastName;
        result = (result + (text != null?text.hashCode():0)) * 31;
        text = this.avatar;
        return result + (text != null?text.hashCode():0);
    }

    public String toString() {
        return "NotificationUserEntity(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", avatar=" + this.avatar + ")";
    }
}

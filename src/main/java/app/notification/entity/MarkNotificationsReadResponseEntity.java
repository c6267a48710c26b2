/*
 * Holds one string read from the JSON key "status_code". With no getter, it is reachable only
 * through equals, hashCode and toString.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MarkNotificationsReadResponseEntity {
    /**
     * The wire key is "status_code", but the field and the toString label are both status.
     */
    @SerializedName("status_code")
    private String status;

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof MarkNotificationsReadResponseEntity) {
                MarkNotificationsReadResponseEntity other = (MarkNotificationsReadResponseEntity)o;
                return Intrinsics.areEqual(this.status, other.status);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        String statusValue = this.status;
        return statusValue != null?statusValue.hashCode():0;
    }

    public String toString() {
        return "MarkNotificationsReadResponseEntity(status=" + this.status + ")";
    }


}

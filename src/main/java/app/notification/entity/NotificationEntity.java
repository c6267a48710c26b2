/*
 * Top-level notification record that Gson builds from JSON, holding an id from "noid", a type
 * string, a timestamp, a date string, a read flag and a nested payload. toBaseNotification passes
 * the whole record to whatever NotificationType.Companion.from returns for the type string, so
 * that string decides which domain notification is built. Equality, hashing and printing cover all
 * six fields.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.notifications.BaseNotification;
import com.zalnolin.scout.domain.model.notifications.NotificationType;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationEntity {
    /**
     * notificationId has no getter; it feeds only equals, hashCode and toString.
     */
    @SerializedName("noid")
    private Long notificationId;
    @SerializedName("type")
    private String type;
    @SerializedName("timestamp")
    private Long timestamp;
    @SerializedName("date")
    private String date;
    /**
     * The read flag is a boxed Boolean, so it is null when the JSON omits "read", which differs
     * from false.
     */
    @SerializedName("read")
    private Boolean read;
    @SerializedName("data")
    private NotificationDataEntity data;


    public final NotificationDataEntity getData() {
        return data;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final String getType() {
        return type;
    }

    public final Boolean getRead() {
        return read;
    }

    public final BaseNotification toBaseNotification() {
        // type is passed as-is and may be null; the result depends entirely on what
        // NotificationType returns for that string.
        return NotificationType.Companion.from(type).buildFromNotificationEntity(this);
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof NotificationEntity) {
                NotificationEntity other = (NotificationEntity)o;
                return Intrinsics.areEqual(this.notificationId, other.notificationId) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.timestamp, other.timestamp) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.read, other.read) && Intrinsics.areEqual(this.data, other.data);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Long number = this.notificationId;
        int result = (number != null?number.hashCode():0) * 31;
        String text = this.type;
        result = (result + (text != null?text.hashCode():0)) * 31;
        number = this.timestamp;
        result = (result + (number != null?number.hashCode():0)) * 31;
        text = this.date;
        result = (result + (text != null?text.hashCode():0)) * 31;
        Boolean readValue = this.read;
        result = (result + (readValue != null?readValue.hashCode():0)) * 31;
        NotificationDataEntity dataValue = this.data;
        return result + (dataValue != null?dataValue.hashCode():0);
    }

    @Override
    public String toString() {
        // The read flag prints under the label isRead, not read, so text searches over this output
        // must use that label.
        return "NotificationEntity(notificationId=" + this.notificationId + ", type=" + this.type + ", timestamp=" + this.timestamp + ", date=" + this.date + ", isRead=" + this.read + ", data=" + this.data + ")";
    }
}

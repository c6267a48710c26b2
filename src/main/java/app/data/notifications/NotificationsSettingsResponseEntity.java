/*
 * Wraps the notification settings object that Gson reads from the top-level data key, and passes
 * equality and hashing through to it.
 */
package app.data.notifications;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSettingsResponseEntity {
    @SerializedName("data")
    private NotificationsSettingsDataEntity data;
    public final NotificationsSettingsDataEntity getData() {
        return this.data;
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationsSettingsResponseEntity) {
                NotificationsSettingsResponseEntity that = (NotificationsSettingsResponseEntity)other;
                // Two responses match exactly when their inner flags match, and two responses with
                // no data are equal.
                if (Intrinsics.areEqual(this.data, that.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    @Override
    public int hashCode() {
        NotificationsSettingsDataEntity value = this.data;
        int hash;
        // A missing data object hashes to 0, the same as a data object whose two flags are both
        // null; equals still tells these two cases apart.
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }
    @Override
    public String toString() {
        return "NotificationsSettingsResponseEntity(data=" + this.data + ")";
    }
}

/*
 * One page of notifications from JSON: a "data" list of notification records and a "hasMore" flag.
 * Only Gson sets either field, so each is null when its key is absent.
 */
package app.notification.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotificationResponseEntity {
    @SerializedName("data")
    private List<NotificationEntity> data;

    /**
     * hasMore is a boxed Boolean, so callers of getHasMore must handle null separately from false.
     */
    @SerializedName("hasMore")
    private Boolean hasMore;


    public final List<NotificationEntity> getData() {
        return data;
    }

    public final Boolean getHasMore() {
        return hasMore;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof NotificationResponseEntity) {
                NotificationResponseEntity other = (NotificationResponseEntity)o;
                return Intrinsics.areEqual(this.data, other.data) && Intrinsics.areEqual(this.hasMore, other.hasMore);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<NotificationEntity> dataValue = this.data;
        // The list hash is multiplied by 31 before the flag's hash is added; Boolean.TRUE hashes
        // to 1231 and Boolean.FALSE to 1237.
        int result = (dataValue != null?dataValue.hashCode():0) * 31;
        Boolean hasMoreValue = this.hasMore;
        return result + (hasMoreValue != null?hasMoreValue.hashCode():0);
    }

    public String toString() {
        return "NotificationResponseEntity(data=" + this.data + ", hasMore=" + this.hasMore + ")";
    }
}

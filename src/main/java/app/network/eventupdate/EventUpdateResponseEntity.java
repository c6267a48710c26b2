/*
 * Wraps the object under the JSON key data in an event-update reply, which Gson parses into
 * AddEventUpdateDataEntity, the same type that can be built from an EventUpdateRequest. A missing
 * data key leaves the field null. equals then matches only another null, and hashCode returns 0.
 */
package app.network.eventupdate;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EventUpdateResponseEntity {
    @SerializedName("data")
    private AddEventUpdateDataEntity data;

    public final AddEventUpdateDataEntity getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EventUpdateResponseEntity) && Intrinsics.areEqual(this.data, ((EventUpdateResponseEntity) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        AddEventUpdateDataEntity data = this.data;
        if (data != null) {
            return data.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "EventUpdateResponseEntity(data=" + this.data + ")";
    }
}

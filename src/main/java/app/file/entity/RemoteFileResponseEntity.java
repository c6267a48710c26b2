/*
 * Wraps the "data" array of remote files from a JSON reply. Equality and hashing delegate to the
 * list, which compares each RemoteFileEntity by its four fields.
 */
package app.file.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoteFileResponseEntity {
    /**
     * The class has no constructor argument or setter for data, so only Gson sets it, and it stays
     * null when the key is absent.
     */
    @SerializedName("data")
    private List<RemoteFileEntity> data;

    public final List<RemoteFileEntity> getData() {
        return data;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof RemoteFileResponseEntity) {
                RemoteFileResponseEntity other = (RemoteFileResponseEntity)o;
                return Intrinsics.areEqual(this.data, other.data);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<RemoteFileEntity> dataValue = this.data;
        return dataValue != null?dataValue.hashCode():0;
    }

    public String toString() {
        return "RemoteFileResponseEntity(data=" + this.data + ")";
    }


}

/*
 * Wraps the reading-list update reply found under the data key, and passes equality and hashing
 * through to it. Two wrappers match exactly when their inner status code and message do.
 */
package app.data.readinglist;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingListUpdateResponseEntity {
    @SerializedName("data")
    private ReadingListUpdateItemResponseEntity data;


    public final ReadingListUpdateItemResponseEntity getData() {
        return this.data;
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadingListUpdateResponseEntity) {
                ReadingListUpdateResponseEntity that = (ReadingListUpdateResponseEntity)other;
                // Two wrappers whose data is absent are equal, since areEqual accepts two nulls.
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
        ReadingListUpdateItemResponseEntity value = this.data;
        int hash;
        // No extra mixing is applied: the hash is the inner object's hash, or 0 when data is null.
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }
    @Override
    public String toString() {
        return "ReadingListUpdateResponseEntity(data=" + this.data + ")";
    }
}

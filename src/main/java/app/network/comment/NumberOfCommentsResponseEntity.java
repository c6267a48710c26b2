/*
 * Wraps the object under the JSON key data in a comment-count reply. Gson parses it into
 * NumberOfCommentsEntity, so the count is reached through getData().getNumberOfComments(). Either
 * level can be null, and equals and hashCode pass through to the inner entity; a missing data
 * object hashes to 0.
 */
package app.network.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NumberOfCommentsResponseEntity {
    @SerializedName("data")
    private NumberOfCommentsEntity data;

    public final NumberOfCommentsEntity getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NumberOfCommentsResponseEntity) && Intrinsics.areEqual(this.data, ((NumberOfCommentsResponseEntity) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        NumberOfCommentsEntity data = this.data;
        if (data != null) {
            return data.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "NumberOfCommentsResponseEntity(data=" + this.data + ")";
    }
}

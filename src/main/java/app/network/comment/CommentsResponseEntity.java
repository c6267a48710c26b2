/*
 * Wraps the list under the JSON key data in a comments reply, which Gson fills with CommentEntity
 * items. A missing key leaves the list null. equals treats a null list as matching another null
 * list, hashCode maps it to 0, and non-null lists are compared item by item in order.
 */
package app.network.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommentsResponseEntity {
    @SerializedName("data")
    private List<CommentEntity> data;

    public final List<CommentEntity> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CommentsResponseEntity) && Intrinsics.areEqual(this.data, ((CommentsResponseEntity) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<CommentEntity> data = this.data;
        if (data != null) {
            return data.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "CommentsResponseEntity(data=" + this.data + ")";
    }
}

/*
 * Wraps the "data" array of topics from a JSON reply. Equality and hashing defer to the list,
 * which in turn compares each TopicEntity by id and name.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopicListResponseEntity {
    @SerializedName("data")
    private List<TopicEntity> data;

    public final List<TopicEntity> getData() {
        return data;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof TopicListResponseEntity) {
                TopicListResponseEntity other = (TopicListResponseEntity)o;
                return Intrinsics.areEqual(this.data, other.data);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<TopicEntity> dataValue = this.data;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two cases hash differently.
        return dataValue != null?dataValue.hashCode():0;
    }

    public String toString() {
        return "TopicListResponseEntity(data=" + this.data + ")";
    }


}

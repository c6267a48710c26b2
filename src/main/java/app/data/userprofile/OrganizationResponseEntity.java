/*
 * Maps a list response of OrganizationEntity items under "data" together with a separate "count"
 * value from the same JSON object. The count is stored as received and is not derived from the
 * list size, so the two can differ.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrganizationResponseEntity {
    @SerializedName("data")
    private List<OrganizationEntity> data;
    @SerializedName("count")
    private Long count;

    public final List<OrganizationEntity> getData() {
        return this.data;
    }

    public final Long getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OrganizationResponseEntity) &&
                    Intrinsics.areEqual(this.data, ((OrganizationResponseEntity) obj).data) &&
                    Intrinsics.areEqual(this.count, ((OrganizationResponseEntity) obj).count);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Data and count combine as 31 * hash(data) + hash(count), with each null adding 0; an
        // empty list with count 0 hashes to 31.
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        result = result * 31 + (this.count != null ? this.count.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrganizationResponseEntity(data=" + this.data + ", count=" + this.count + ")";
    }
}

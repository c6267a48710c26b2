/*
 * Maps the top-level response of a followers request: Gson fills the "data" array with
 * FollowingFollowerProfilesEntity items, each holding following and followers lists. Equality and
 * hashing are those of the list, so element order matters.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A response for a followers endpoint.
 */
public final class FollowersResponseEntity {
    @SerializedName("data")
    private List<FollowingFollowerProfilesEntity> data;

    public final List<FollowingFollowerProfilesEntity> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FollowersResponseEntity) &&
                    Intrinsics.areEqual(this.data, ((FollowersResponseEntity) obj).data);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<FollowingFollowerProfilesEntity> dataList = this.data;
        // Null data hashes to 0, which agrees with equals, where two null lists are equal.
        return dataList != null ? dataList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FollowersResponseEntity(data=" + this.data + ")";
    }
}

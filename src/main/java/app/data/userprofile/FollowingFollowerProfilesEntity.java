/*
 * Pairs two lists of FollowableUserProfileEntity read from the JSON keys "following" and
 * "followers"; either list may be null when its key is missing. Equality compares both lists
 * element by element in order, and swapping the two lists generally changes the hash.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Entity for the data section of a get followings or followers call.
 */
public final class FollowingFollowerProfilesEntity {
    @SerializedName("following")
    private List<FollowableUserProfileEntity> following;
    @SerializedName("followers")
    private List<FollowableUserProfileEntity> followers;

    public final List<FollowableUserProfileEntity> getFollowers() {
        return this.followers;
    }

    public final List<FollowableUserProfileEntity> getFollowing() {
        return this.following;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FollowingFollowerProfilesEntity) &&
                    Intrinsics.areEqual(this.following, ((FollowingFollowerProfilesEntity) obj).following) &&
                    Intrinsics.areEqual(this.followers, ((FollowingFollowerProfilesEntity) obj).followers);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<FollowableUserProfileEntity> followingList = this.following;
        // The following list seeds the hash, and followers is added after multiplying by 31; with
        // following null and followers an empty list, the result is 0 * 31 + 1 = 1, since an empty
        // List hashes to 1.
        int result = followingList != null ? followingList.hashCode() : 0;
        result = result * 31 + (this.followers != null ? this.followers.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FollowingFollowerProfilesEntity(following=" + this.following + ", followers=" + this.followers + ")";
    }
}

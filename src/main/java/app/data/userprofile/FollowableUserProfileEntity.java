/*
 * Describes one user as shown in a follow list: uid, name, country, profile image and whether they
 * are followed, each read by Gson from its JSON key. Every field is nullable, and equals, hashCode
 * and toString all use all five fields. Two entries therefore match only when every field matches,
 * and two nulls count as a match.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FollowableUserProfileEntity {
    @SerializedName("uid")
    private String uid;
    @SerializedName("name")
    private String name;
    @SerializedName("country")
    private String country;
    @SerializedName("profileImage")
    private String profileImage;
    /**
     * A boxed Boolean with three states: true, false, or null when the JSON key is missing, so
     * callers that unbox it must handle null.
     */
    @SerializedName("followed")
    private Boolean followed;

    public final String getUid() {
        return this.uid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final Boolean getFollowed() {
        return this.followed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FollowableUserProfileEntity) &&
                    Intrinsics.areEqual(this.uid, ((FollowableUserProfileEntity) obj).uid) &&
                    Intrinsics.areEqual(this.name, ((FollowableUserProfileEntity) obj).name) &&
                    Intrinsics.areEqual(this.country, ((FollowableUserProfileEntity) obj).country) &&
                    Intrinsics.areEqual(this.profileImage, ((FollowableUserProfileEntity) obj).profileImage) &&
                    Intrinsics.areEqual(this.followed, ((FollowableUserProfileEntity) obj).followed);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with multiplier 31. Null fields add 0, and
        // the followed flag adds Boolean's own hash, 1231 for true and 1237 for false.
        int result = this.uid != null ? this.uid.hashCode() : 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.country != null ? this.country.hashCode() : 0);
        result = result * 31 + (this.profileImage != null ? this.profileImage.hashCode() : 0);
        result = result * 31 + (this.followed != null ? this.followed.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The uid is printed under the label id.
        return "FollowableUserProfileEntity(id=" + this.uid + ", name=" + this.name + ", country=" + this.country +
                ", profileImage=" + this.profileImage + ", followed=" + this.followed + ")";
    }
}

/*
 * Holds the author of a donation comment as Gson reads it: a name string and a nested avatar
 * object parsed into DonationCommentAvatarEntity. Equality and hashing use the avatar's own equals
 * and hashCode. Two authors therefore match only when their names match and their avatars either
 * have the same permalink or are both null.
 */
package app.network.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DonationCommentAuthorEntity {
    @SerializedName("avatar")
    private DonationCommentAvatarEntity avatar;
    @SerializedName("name")
    private String name;

    public final DonationCommentAvatarEntity getAvatar() {
        return this.avatar;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DonationCommentAuthorEntity) {
                DonationCommentAuthorEntity donationCommentAuthorEntity = (DonationCommentAuthorEntity) obj;
                if (!Intrinsics.areEqual(this.name, donationCommentAuthorEntity.name) || !Intrinsics.areEqual(this.avatar, donationCommentAuthorEntity.avatar)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Computes the name hash times 31 plus the avatar hash, using 0 for each null, so a null
        // name with a null avatar hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        DonationCommentAvatarEntity donationCommentAvatarEntity = this.avatar;
        if (donationCommentAvatarEntity != null) {
            i = donationCommentAvatarEntity.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "DonationCommentAuthorEntity(name=" + this.name + ", avatar=" + this.avatar + ")";
    }
}

/*
 * Holds the permalink string of a donation comment author's avatar, which Gson reads from the JSON
 * key permalink. Equality and the hash rest on that one string, and a null permalink hashes to 0.
 * toString labels the value image rather than permalink.
 */
package app.network.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DonationCommentAvatarEntity {
    @SerializedName("permalink")
    private String permalink;

    public final String getPermalink() {
        return this.permalink;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DonationCommentAvatarEntity) && Intrinsics.areEqual(this.permalink, ((DonationCommentAvatarEntity) obj).permalink);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.permalink;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "DonationCommentAvatarEntity(image=" + this.permalink + ")";
    }
}

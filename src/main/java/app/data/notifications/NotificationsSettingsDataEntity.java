/*
 * Holds two nullable notification flags that Gson reads from the post_comment and
 * post_commented_too keys, and compares, hashes and prints them by value. A null flag means the
 * key was absent or null in the JSON, so callers of the getters must handle three states rather
 * than two.
 */
package app.data.notifications;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSettingsDataEntity {
    @SerializedName("post_comment")
    private Boolean commentsMyPost;
    @SerializedName("post_commented_too")
    private Boolean commentsPostICommented;
    public final Boolean getCommentsMyPost() {
        return this.commentsMyPost;
    }
    public final Boolean getCommentsPostICommented() {
        return this.commentsPostICommented;
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationsSettingsDataEntity) {
                NotificationsSettingsDataEntity that = (NotificationsSettingsDataEntity)other;
                // Intrinsics.areEqual treats two nulls as equal and one null as unequal, so an
                // unset flag never matches an explicit false.
                if (Intrinsics.areEqual(this.commentsMyPost, that.commentsMyPost) && Intrinsics.areEqual(this.commentsPostICommented, that.commentsPostICommented)) {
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
        int secondHash = 0;
        Boolean value = this.commentsMyPost;
        int firstHash;
        if (value != null) {
            firstHash = value.hashCode();
        } else {
            firstHash = 0;
        }

        value = this.commentsPostICommented;
        if (value != null) {
            secondHash = value.hashCode();
        }

        // Example: commentsMyPost true and the other flag null gives 1231 * 31 + 0 = 38161, while
        // both null gives 0.
        return firstHash * 31 + secondHash;
    }
    @Override
    public String toString() {
        return "NotificationsSettingsDataEntity(commentsMyPost=" + this.commentsMyPost + ", commentsPostICommented=" + this.commentsPostICommented + ")";
    }
}

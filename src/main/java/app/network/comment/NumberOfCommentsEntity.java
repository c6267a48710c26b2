/*
 * Holds a comment count that Gson reads from the JSON key comments_number into a nullable Long,
 * which is null when the key is absent. Equality uses Intrinsics.areEqual, so two missing counts
 * are equal. Hashing uses Long.hashCode, which gives 5 for a count of 5 and 0 for null.
 */
package app.network.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NumberOfCommentsEntity {
    @SerializedName("comments_number")
    private Long numberOfComments;

    public final Long getNumberOfComments() {
        return this.numberOfComments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NumberOfCommentsEntity) && Intrinsics.areEqual(this.numberOfComments, ((NumberOfCommentsEntity) obj).numberOfComments);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long numberOfComments = this.numberOfComments;
        if (numberOfComments != null) {
            return numberOfComments.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "NumberOfCommentsEntity(numberOfComments=" + this.numberOfComments + ")";
    }
}

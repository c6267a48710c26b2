/*
 * Gson-mapped engagement counters: five boxed Longs that stay null when the JSON omits them, so an
 * absent count differs from 0. Equality compares all five null-safely, and the hash folds them
 * with 31 in declaration order. Only viewCount has a getter.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Statistics {
    /**
     * Long holds counts above 2^31 - 1, and Gson reads both JSON numbers and numeric strings into
     * it.
     */
    @SerializedName("viewCount")
    private Long viewCount;
    @SerializedName("likeCount")
    private Long likeCount;
    @SerializedName("dislikeCount")
    private Long dislikeCount;
    @SerializedName("favoriteCount")
    private Long favoriteCount;
    @SerializedName("commentCount")
    private Long commentCount;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubeStatistics(viewCount=").append(this.viewCount).append(", likeCount=").append(this.likeCount).append(", dislikeCount=").append(this.dislikeCount).append(", favoriteCount=").append(this.favoriteCount).append(", commentCount=").append(this.commentCount).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Statistics)) {
                return false;
            }
            Statistics statistics = (Statistics) o;
            if (!Intrinsics.areEqual(this.viewCount, statistics.viewCount) || !Intrinsics.areEqual(this.likeCount, statistics.likeCount) || !Intrinsics.areEqual(this.dislikeCount, statistics.dislikeCount) || !Intrinsics.areEqual(this.favoriteCount, statistics.favoriteCount) || !Intrinsics.areEqual(this.commentCount, statistics.commentCount)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long count = this.viewCount;
        // Long.hashCode XORs the two 32-bit halves, so a viewCount of 5 contributes 5. With every
        // other field null, the hash is 5 * 31^4 = 4617605.
        int hashCode = (count != null ? count.hashCode() : 0) * 31;
        count = this.likeCount;
        hashCode = (hashCode + (count != null ? count.hashCode() : 0)) * 31;
        count = this.dislikeCount;
        hashCode = (hashCode + (count != null ? count.hashCode() : 0)) * 31;
        count = this.favoriteCount;
        hashCode = (hashCode + (count != null ? count.hashCode() : 0)) * 31;
        count = this.commentCount;
        return hashCode + (count != null ? count.hashCode() : 0);
    }

    /**
     * This is null when the JSON had no viewCount, so unboxing it without a check throws.
     */
    public final Long getViewCount() {
        return this.viewCount;
    }
}

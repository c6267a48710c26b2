/*
 * Gson-mapped pair of result counts with field-wise equality, hashing and a text form; both are
 * boxed Integers and stay null when the JSON omits them.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    @SerializedName("totalResults")
    private Integer totalResults;
    @SerializedName("resultsPerPage")
    private Integer resultsPerPage;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubePageInfoEntity(totalResults=").append(this.totalResults).append(", resultsPerPage=").append(this.resultsPerPage).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
            // instances with both counts absent compare equal.
            if (!Intrinsics.areEqual(this.totalResults, pageInfo.totalResults) || !Intrinsics.areEqual(this.resultsPerPage, pageInfo.resultsPerPage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer totalResults = this.totalResults;
        // The hash uses the same 31-based fold as the other models: totalResults 5 and
        // resultsPerPage 2 give 5 * 31 + 2 = 157.
        int hashCode = (totalResults != null ? totalResults.hashCode() : 0) * 31;
        Integer resultsPerPage = this.resultsPerPage;
        return hashCode + (resultsPerPage != null ? resultsPerPage.hashCode() : 0);
    }
}

/*
 * Maps a page of languages: the "data" list of LanguageIKnowEntity items and a "hasMore" flag read
 * alongside it. Both fields are nullable, and equality and hashing combine the list, compared
 * element by element in order, with the flag.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguagesIKnowResponseEntity {
    @SerializedName("data")
    private List<LanguageIKnowEntity> data;
    /**
     * Boxed, so null stands for an absent key and differs from false in both equals and hashCode:
     * null adds 0, while false adds 1237.
     */
    @SerializedName("hasMore")
    private Boolean hasMore;

    public final List<LanguageIKnowEntity> getData() {
        return this.data;
    }

    public final Boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LanguagesIKnowResponseEntity) &&
                    Intrinsics.areEqual(this.data, ((LanguagesIKnowResponseEntity) obj).data) &&
                    Intrinsics.areEqual(this.hasMore, ((LanguagesIKnowResponseEntity) obj).hasMore);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<LanguageIKnowEntity> dataList = this.data;
        int result = dataList != null ? dataList.hashCode() : 0;
        result = result * 31 + (this.hasMore != null ? this.hasMore.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LanguagesIKnowResponseEntity(data=" + this.data + ", hasMore=" + this.hasMore + ")";
    }
}

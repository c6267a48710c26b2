/*
 * Gson-mapped holder for an item's count and duration text, with equality, hashing and a text form
 * built from both fields. Either field stays null when the JSON lacks its key, and callers read
 * them through the two getters.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDetails {
    @SerializedName("itemCount")
    private Long itemCount;
    @SerializedName("duration")
    private String duration;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubeContentDetailsEntity(itemCount=").append(this.itemCount).append(", duration=").append(this.duration).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        // Two nulls in the same field count as equal, so two instances built from JSON with
        // neither key compare equal.
        if (this != o) {
            if (!(o instanceof ContentDetails)) {
                return false;
            }
            ContentDetails contentDetails = (ContentDetails) o;
            if (!Intrinsics.areEqual(this.itemCount, contentDetails.itemCount) || !Intrinsics.areEqual(this.duration, contentDetails.duration)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long itemCount = this.itemCount;
        // A null field hashes as 0, so itemCount 2 with a null duration gives 2 * 31 + 0 = 62.
        int itemCountHashCode = (itemCount != null ? itemCount.hashCode() : 0) * 31;
        String duration = this.duration;
        return itemCountHashCode + (duration != null ? duration.hashCode() : 0);
    }

    public final Long getItemCount() {
        return this.itemCount;
    }

    public final String getDuration() {
        return this.duration;
    }
}

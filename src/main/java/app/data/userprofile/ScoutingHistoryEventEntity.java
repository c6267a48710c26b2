/*
 * Holds one entry of a scouting history: an item id, start and end years kept as strings, and a
 * title. Unlike the other entities here, its fields are final and set through the four-argument
 * constructor, so code can build instances directly, while Gson reads the same fields from the
 * keys in their annotations. Equality, hashing and toString cover all four fields.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ScoutingHistoryEventEntity {
    @SerializedName("itemId")
    private final String itemId;
    /**
     * Years are strings, so nothing checks their range or that yearFrom comes before yearTo, and
     * an empty or null value is stored as given.
     */
    @SerializedName("yearFrom")
    private final String yearFrom;
    @SerializedName("yearTo")
    private final String yearTo;
    @SerializedName("title")
    private final String title;

    /**
     * Arguments are stored without null checks, so any of them may be null, and equals and
     * hashCode treat null as an ordinary value.
     */
    public ScoutingHistoryEventEntity(String itemId, String yearFrom, String yearTo, String title) {
        this.itemId = itemId;
        this.yearFrom = yearFrom;
        this.yearTo = yearTo;
        this.title = title;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getYearFrom() {
        return this.yearFrom;
    }

    public final String getYearTo() {
        return this.yearTo;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScoutingHistoryEventEntity) &&
                    Intrinsics.areEqual(this.itemId, ((ScoutingHistoryEventEntity) obj).itemId) &&
                    Intrinsics.areEqual(this.yearFrom, ((ScoutingHistoryEventEntity) obj).yearFrom) &&
                    Intrinsics.areEqual(this.yearTo, ((ScoutingHistoryEventEntity) obj).yearTo) &&
                    Intrinsics.areEqual(this.title, ((ScoutingHistoryEventEntity) obj).title);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.itemId != null ? this.itemId.hashCode() : 0;
        result = result * 31 + (this.yearFrom != null ? this.yearFrom.hashCode() : 0);
        result = result * 31 + (this.yearTo != null ? this.yearTo.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScoutingHistoryEventEntity(itemId=" + this.itemId + ", yearFrom=" + this.yearFrom +
                ", yearTo=" + this.yearTo + ", title=" + this.title + ")";
    }
}

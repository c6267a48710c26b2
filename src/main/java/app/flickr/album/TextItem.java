/*
 * Gson-bound holder for a text value that the API nests under a _content key, as album titles and
 * descriptions are. Equality, hashing and text form depend on that one string.
 */
package app.flickr.album;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TextItem {

    @SerializedName("_content")
    private String data;

    public final String getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextItem) {
                TextItem textItem;
                textItem = (TextItem) other;
                return Intrinsics.areEqual(data, textItem.data);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String strData = data;
        // Null text hashes to 0, consistent with two null values being equal.
        return strData != null ? strData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TextItemEntity(data=" + data + ")";
    }

}

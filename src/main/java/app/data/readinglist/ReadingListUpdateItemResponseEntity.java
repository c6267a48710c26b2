/*
 * Carries the status_code and message strings that Gson reads from a reading-list update reply,
 * with equality, hashing and printing by value over both fields, either of which may be null.
 */
package app.data.readinglist;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingListUpdateItemResponseEntity {
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("message")
    private String message;

    public final String getStatusCode() {
        return this.statusCode;
    }
    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadingListUpdateItemResponseEntity) {
                ReadingListUpdateItemResponseEntity that = (ReadingListUpdateItemResponseEntity)other;
                // Both strings must match, and null matches only null; the comparison is
                // case-sensitive because String.equals is.
                if (Intrinsics.areEqual(this.statusCode, that.statusCode) && Intrinsics.areEqual(this.message, that.message)) {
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
        String value = this.statusCode;
        int firstHash;
        if (value != null) {
            firstHash = value.hashCode();
        } else {
            firstHash = 0;
        }

        value = this.message;
        if (value != null) {
            secondHash = value.hashCode();
        }

        // Null strings count as 0, so a reply with only a message hashes to that message's String
        // hash, and a reply with only a status code hashes to that code's hash times 31.
        return firstHash * 31 + secondHash;
    }
    @Override
    public String toString() {
        // The status code is printed under the label code, not statusCode.
        return "ReadingListUpdateItemResponseEntity(code=" + this.statusCode + ", message=" + this.message + ")";
    }
}

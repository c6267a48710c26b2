/*
 * Holds a text body from the JSON keys "value" and "format". Only the value has a getter, while
 * format still takes part in equality, hashing and toString.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AboutEntity {
    @SerializedName("value")
    private String value;
    @SerializedName("format")
    private String format;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AboutEntity) &&
                    Intrinsics.areEqual(this.value, ((AboutEntity) obj).value) &&
                    Intrinsics.areEqual(this.format, ((AboutEntity) obj).format);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starting from 0 means the first step adds nothing beyond the value's own hash: with
        // value null and format "x" the result goes 0, then 0, then 120, which is the hash of "x".
        int result = 0;
        result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 31 + (this.format != null ? this.format.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AboutEntity(value=" + this.value + ", format=" + this.format + ")";
    }
}

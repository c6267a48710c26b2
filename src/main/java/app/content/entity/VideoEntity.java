/*
 * Single-field holder that Gson fills from the JSON key "url". Equality, hash and printed form
 * depend on that string alone.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEntity {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return url;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof VideoEntity) {
                VideoEntity other = (VideoEntity)o;
                return Intrinsics.areEqual(this.url, other.url);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        String urlValue = this.url;
        // A null url hashes to 0, the same as an empty url string, although equals still tells the
        // two apart.
        return urlValue != null?urlValue.hashCode():0;
    }

    public String toString() {
        return "VideoEntity(url=" + this.url + ")";
    }
}

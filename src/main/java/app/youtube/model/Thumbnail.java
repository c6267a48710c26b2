/*
 * Gson-mapped image reference made of a URL with optional width and height, compared and hashed by
 * all three fields; only the URL has a getter.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Thumbnail {
    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private Integer width;
    /**
     * The dimensions are boxed, so a missing one stays null instead of becoming 0.
     */
    @SerializedName("height")
    private Integer height;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubeThumbEntity(url=").append(this.url).append(", width=").append(this.width).append(", height=").append(this.height).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Thumbnail)) {
                return false;
            }
            Thumbnail thumbnail = (Thumbnail) o;
            if (!Intrinsics.areEqual(this.url, thumbnail.url) || !Intrinsics.areEqual(this.width, thumbnail.width) || !Intrinsics.areEqual(this.height, thumbnail.height)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int hashCode = (url != null ? url.hashCode() : 0) * 31;
        Integer size = this.width;
        // A url of "a" with width 120 and a null height gives (97 * 31 + 120) * 31 + 0 = 96937.
        int nextHashCode = (hashCode + (size != null ? size.hashCode() : 0)) * 31;
        size = this.height;
        return nextHashCode + (size != null ? size.hashCode() : 0);
    }

    /**
     * This is null when the JSON had no url key.
     */
    public final String getUrl() {
        return this.url;
    }
}

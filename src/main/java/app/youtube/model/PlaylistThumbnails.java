/*
 * Gson-mapped set of up to four Thumbnail sizes, keyed "default", "medium", "high" and "standard";
 * each is null when its key is absent. Equality and hashing delegate to Thumbnail, and only the
 * default entry has a getter.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistThumbnails {
    /**
     * default is reserved in Java, so the annotation maps the "default" JSON key onto this
     * differently named field.
     */
    @SerializedName("default")
    private Thumbnail defaultThumb;
    @SerializedName("medium")
    private Thumbnail medium;
    @SerializedName("high")
    private Thumbnail high;
    @SerializedName("standard")
    private Thumbnail standard;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubePlaylistThumbnailEntity(defaultThumb=").append(this.defaultThumb).append(", medium=").append(this.medium).append(", high=").append(this.high).append(", standard=").append(this.standard).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PlaylistThumbnails)) {
                return false;
            }
            PlaylistThumbnails playlistThumbnails = (PlaylistThumbnails) o;
            if (!Intrinsics.areEqual(this.defaultThumb, playlistThumbnails.defaultThumb) || !Intrinsics.areEqual(this.medium, playlistThumbnails.medium) || !Intrinsics.areEqual(this.high, playlistThumbnails.high) || !Intrinsics.areEqual(this.standard, playlistThumbnails.standard)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Thumbnail thumbnail = this.defaultThumb;
        // With only the medium thumbnail present, the hash is ((0 * 31 + m) * 31 + 0) * 31 + 0 =
        // 961 * m, where m is that thumbnail's hash.
        int hashCode = (thumbnail != null ? thumbnail.hashCode() : 0) * 31;
        thumbnail = this.medium;
        hashCode = (hashCode + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        thumbnail = this.high;
        hashCode = (hashCode + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        thumbnail = this.standard;
        return hashCode + (thumbnail != null ? thumbnail.hashCode() : 0);
    }

    public final Thumbnail getDefaultThumb() {
        return this.defaultThumb;
    }
}

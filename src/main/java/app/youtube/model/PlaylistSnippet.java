/*
 * Gson-mapped descriptive part of a listing entry: text fields, a position, and nested
 * PlaylistThumbnails and ResourceId objects. Equality and a 31-based hash run over all nine fields
 * in declaration order and recurse into the nested objects. Only description, resourceId,
 * thumbnails and title have getters; the other fields are reachable only through equals, hashCode
 * and toString.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSnippet {
    @SerializedName("publishedAt")
    private String publishedAt;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("thumbnails")
    private PlaylistThumbnails thumbnails;
    /**
     * When reading, Gson takes this value from either the "chanelTitle" key or the "channelTitle"
     * key. When writing, it uses "chanelTitle", so editing the value string changes the output
     * key.
     */
    @SerializedName(value = "chanelTitle", alternate = {"channelTitle"})
    private String channelTitle;
    @SerializedName("playlistId")
    private String playlistId;
    /**
     * The position is boxed, so a missing value stays null and is kept distinct from an explicit
     * 0.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("resourceId")
    private ResourceId resourceId;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubePlaylistSnippetEntity(publishedAt=").append(this.publishedAt).append(", channelId=").append(this.channelId).append(", title=").append(this.title).append(", description=").append(this.description).append(", thumbnails=").append(this.thumbnails).append(", channelTitle=").append(this.channelTitle).append(", playlistId=").append(this.playlistId).append(", position=").append(this.position).append(", resourceId=").append(this.resourceId).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PlaylistSnippet)) {
                return false;
            }
            PlaylistSnippet playlistSnippet = (PlaylistSnippet) o;
            // The comparison includes the nested thumbnails and resourceId, so two snippets that
            // differ only in one thumbnail URL are unequal.
            if (!Intrinsics.areEqual(this.publishedAt, playlistSnippet.publishedAt) || !Intrinsics.areEqual(this.channelId, playlistSnippet.channelId) || !Intrinsics.areEqual(this.title, playlistSnippet.title) || !Intrinsics.areEqual(this.description, playlistSnippet.description) || !Intrinsics.areEqual(this.thumbnails, playlistSnippet.thumbnails) || !Intrinsics.areEqual(this.channelTitle, playlistSnippet.channelTitle) || !Intrinsics.areEqual(this.playlistId, playlistSnippet.playlistId) || !Intrinsics.areEqual(this.position, playlistSnippet.position) || !Intrinsics.areEqual(this.resourceId, playlistSnippet.resourceId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String publishedAt = this.publishedAt;
        int hashCode = (publishedAt != null ? publishedAt.hashCode() : 0) * 31;
        // One variable is reused for each String field, but each field still gets its own
        // multiply-by-31 step, so reordering these lines changes the hash.
        String value = this.channelId;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.title;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        PlaylistThumbnails playlistThumbnails = this.thumbnails;
        hashCode = (hashCode + (playlistThumbnails != null ? playlistThumbnails.hashCode() : 0)) * 31;
        value = this.channelTitle;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.playlistId;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        Integer position = this.position;
        hashCode = (hashCode + (position != null ? position.hashCode() : 0)) * 31;
        ResourceId resourceId = this.resourceId;
        return hashCode + (resourceId != null ? resourceId.hashCode() : 0);
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * This is null when the JSON carried no resourceId, and the nested videoId may itself be null.
     */
    public final ResourceId getResourceId() {
        return this.resourceId;
    }

    public final PlaylistThumbnails getThumbnails() {
        return this.thumbnails;
    }

    public final String getTitle() {
        return this.title;
    }
}

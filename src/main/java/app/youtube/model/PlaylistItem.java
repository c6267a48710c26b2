/*
 * Holds one entry of a listing as Gson maps it: identifiers plus nested snippet, contentDetails
 * and statistics objects, any of which is null when its JSON part is missing. equals and hashCode
 * cover all six fields and rely on the nested classes' own implementations, so those must stay
 * consistent with each other. Getters expose the id and the three nested objects, but not kind or
 * etag.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItem {
    @SerializedName("kind")
    private String kind;
    @SerializedName("etag")
    private String etag;
    @SerializedName("id")
    private String id;
    @SerializedName("snippet")
    private PlaylistSnippet snippet;
    @SerializedName("contentDetails")
    private ContentDetails contentDetails;
    @SerializedName("statistics")
    private Statistics statistics;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubePlaylistItemEntity(kind=").append(this.kind).append(", etag=").append(this.etag).append(", id=").append(this.id).append(", snippet=").append(this.snippet).append(", contentDetails=").append(this.contentDetails).append(", statistics=").append(this.statistics).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PlaylistItem)) {
                return false;
            }
            PlaylistItem playlistItem = (PlaylistItem) o;
            // The fields are checked in declaration order, and the check stops at the first
            // mismatch.
            if (!Intrinsics.areEqual(this.kind, playlistItem.kind) || !Intrinsics.areEqual(this.etag, playlistItem.etag) || !Intrinsics.areEqual(this.id, playlistItem.id) || !Intrinsics.areEqual(this.snippet, playlistItem.snippet) || !Intrinsics.areEqual(this.contentDetails, playlistItem.contentDetails) || !Intrinsics.areEqual(this.statistics, playlistItem.statistics)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String kind = this.kind;
        int hashCode = (kind != null ? kind.hashCode() : 0) * 31;
        String etag = this.etag;
        hashCode = (hashCode + (etag != null ? etag.hashCode() : 0)) * 31;
        String id = this.id;
        hashCode = (hashCode + (id != null ? id.hashCode() : 0)) * 31;
        PlaylistSnippet playlistSnippet = this.snippet;
        // A nested object whose fields are all null also hashes to 0, the same as a null
        // reference. So a null contentDetails and one with both fields null give the same hash,
        // yet equals still tells them apart.
        int nextHashCode = (hashCode + (playlistSnippet != null ? playlistSnippet.hashCode() : 0)) * 31;
        ContentDetails contentDetails = this.contentDetails;
        hashCode = (nextHashCode + (contentDetails != null ? contentDetails.hashCode() : 0)) * 31;
        Statistics statistics = this.statistics;
        return hashCode + (statistics != null ? statistics.hashCode() : 0);
    }

    /**
     * This is null when the JSON had no contentDetails object, so check it before reading its
     * fields.
     */
    public final ContentDetails getContentDetails() {
        return this.contentDetails;
    }

    public final String getId() {
        return this.id;
    }

    public final PlaylistSnippet getSnippet() {
        return this.snippet;
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }
}

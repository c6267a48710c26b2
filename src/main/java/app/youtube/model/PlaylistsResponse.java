/*
 * Gson target for a paged listing with the same shape as PlaylistDetailsResponse: metadata
 * strings, a PageInfo and a list of PlaylistItem. The two are distinct final classes, so an
 * instance of one never equals an instance of the other, even with identical fields. Field-wise
 * equality and the 31-based hash cover the whole item list, element by element in order.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsResponse {
    @SerializedName("kind")
    private String kind;
    @SerializedName("etag")
    private String etag;
    @SerializedName("nextPageToken")
    private String nextPageToken;
    @SerializedName("pageInfo")
    private PageInfo pageInfo;
    /**
     * This is null when the JSON has no items key, while an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("items")
    private List<PlaylistItem> items;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubePlayListsResponseEntity(kind=").append(this.kind).append(", etag=").append(this.etag).append(", nextPageToken=").append(this.nextPageToken).append(", pageInfo=").append(this.pageInfo).append(", items=").append(this.items).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PlaylistsResponse)) {
                return false;
            }
            PlaylistsResponse playlistsResponse = (PlaylistsResponse) o;
            if (!Intrinsics.areEqual(this.kind, playlistsResponse.kind) || !Intrinsics.areEqual(this.etag, playlistsResponse.etag) || !Intrinsics.areEqual(this.nextPageToken, playlistsResponse.nextPageToken) || !Intrinsics.areEqual(this.pageInfo, playlistsResponse.pageInfo) || !Intrinsics.areEqual(this.items, playlistsResponse.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String kind = this.kind;
        // A null kind contributes 0, so a response with every field null hashes to 0.
        int hashCode = (kind != null ? kind.hashCode() : 0) * 31;
        String etag = this.etag;
        int nextHashCode = (hashCode + (etag != null ? etag.hashCode() : 0)) * 31;
        String nextPageToken = this.nextPageToken;
        hashCode = (nextHashCode + (nextPageToken != null ? nextPageToken.hashCode() : 0)) * 31;
        PageInfo pageInfo = this.pageInfo;
        nextHashCode = (hashCode + (pageInfo != null ? pageInfo.hashCode() : 0)) * 31;
        List<PlaylistItem> items = this.items;
        return nextHashCode + (items != null ? items.hashCode() : 0);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<PlaylistItem> getItems() {
        return this.items;
    }
}

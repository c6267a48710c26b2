/*
 * Top-level Gson target for a paged item listing: metadata strings, a PageInfo and a list of
 * PlaylistItem, with each nested object mapped by its own class. Equality and hashing recurse into
 * PageInfo and every list element, so two responses match only when all their items match in the
 * same order. Only the item list has a getter.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailsResponse {
    @SerializedName("kind")
    private String kind;
    @SerializedName("etag")
    private String etag;
    @SerializedName("nextPageToken")
    private String nextPageToken;
    @SerializedName("pageInfo")
    private PageInfo pageInfo;
    @SerializedName("items")
    private List<PlaylistItem> items;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubePlaylistDetailsResponseEntity(kind=").append(this.kind).append(", etag=").append(this.etag).append(", nextPageToken=").append(this.nextPageToken).append(", pageInfo=").append(this.pageInfo).append(", items=").append(this.items).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // The class is final, so this instanceof check is enough to keep equals symmetric.
            if (!(o instanceof PlaylistDetailsResponse)) {
                return false;
            }
            PlaylistDetailsResponse playlistDetailsResponse = (PlaylistDetailsResponse) o;
            if (!Intrinsics.areEqual(this.kind, playlistDetailsResponse.kind) || !Intrinsics.areEqual(this.etag, playlistDetailsResponse.etag) || !Intrinsics.areEqual(this.nextPageToken, playlistDetailsResponse.nextPageToken) || !Intrinsics.areEqual(this.pageInfo, playlistDetailsResponse.pageInfo) || !Intrinsics.areEqual(this.items, playlistDetailsResponse.items)) {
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
        // Each step adds the next field's hash to the running value and multiplies by 31 before
        // the following field. Int overflow simply wraps, which does no harm to a hash.
        int nextHashCode = (hashCode + (etag != null ? etag.hashCode() : 0)) * 31;
        String nextPageToken = this.nextPageToken;
        hashCode = (nextHashCode + (nextPageToken != null ? nextPageToken.hashCode() : 0)) * 31;
        PageInfo pageInfo = this.pageInfo;
        nextHashCode = (hashCode + (pageInfo != null ? pageInfo.hashCode() : 0)) * 31;
        List<PlaylistItem> items = this.items;
        return nextHashCode + (items != null ? items.hashCode() : 0);
    }

    /**
     * Returns the stored list itself, or null when the JSON had no items key.
     */
    public final List<PlaylistItem> getItems() {
        return this.items;
    }
}

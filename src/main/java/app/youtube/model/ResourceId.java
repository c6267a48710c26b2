/*
 * Gson-mapped reference holding a kind string and a videoId, compared and hashed by both fields.
 * Either may be null, and only videoId has a getter.
 */
package app.youtube.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceId {
    @SerializedName("kind")
    private String kind;
    @SerializedName("videoId")
    private String videoId;

    @Override
    public String toString() {
        return new StringBuilder().append("YoutubeResourceEntity(kind=").append(this.kind).append(", videoId=").append(this.videoId).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ResourceId)) {
                return false;
            }
            ResourceId resourceId = (ResourceId) o;
            if (!Intrinsics.areEqual(this.kind, resourceId.kind) || !Intrinsics.areEqual(this.videoId, resourceId.videoId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String kind = this.kind;
        // With kind null and videoId "a", the hash is 0 * 31 + "a".hashCode() = 97.
        int hashCode = (kind != null ? kind.hashCode() : 0) * 31;
        String videoId = this.videoId;
        return hashCode + (videoId != null ? videoId.hashCode() : 0);
    }

    /**
     * This is null when the JSON omitted videoId.
     */
    public final String getVideoId() {
        return this.videoId;
    }
}

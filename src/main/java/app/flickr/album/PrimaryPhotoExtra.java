/*
 * Gson-bound wrapper for an album's cover image, reading only the medium-size URL. Equality and
 * hashing follow that one string, including when it is null.
 */
package app.flickr.album;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryPhotoExtra {

    /**
     * Filled from url_m, the single extra the album list request asks for in primary_photo_extras.
     */
    @SerializedName("url_m")
    private String primaryImageUrl;

    public final String getPrimaryImageUrl() {
        return this.primaryImageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrimaryPhotoExtra) {
                PrimaryPhotoExtra primaryPhotoExtra;
                primaryPhotoExtra = (PrimaryPhotoExtra) other;
                return Intrinsics.areEqual(primaryImageUrl, primaryPhotoExtra.primaryImageUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String strPrimaryImageUrl = primaryImageUrl;
        // A null URL hashes to 0, matching equals, which treats two null URLs as equal.
        return strPrimaryImageUrl != null ? strPrimaryImageUrl.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PrimaryPhotoExtraEntity(primaryImageUrl=" + primaryImageUrl + ")";
    }

}

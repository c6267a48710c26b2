/*
 * Gson-bound single photo in an album's photo page: its id, its title and three image URLs of
 * different sizes. Equality, hashing and text form cover all five fields, so two entries are equal
 * only if every URL matches as well.
 */
package app.flickr.photo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FlickrPhoto2 {

    @SerializedName("id")
    private String photoId;

    @SerializedName("title")
    private String title;

    /**
     * The size URLs come from the extras requested by the photos call; a missing key leaves the
     * field null.
     */
    @SerializedName("url_m")
    private String imageUrlMedium;

    @SerializedName("url_s")
    private String imageUrlSmall;

    @SerializedName("url_o")
    private String imageUrlOriginal;

    public final String getPhotoId() {
        return this.photoId;
    }

    public final String getImageUrlMedium() {
        return this.imageUrlMedium;
    }

    public final String getImageUrlOriginal() {
        return this.imageUrlOriginal;
    }

    public final String getImageUrlSmall() {
        return this.imageUrlSmall;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // instanceof rejects null and other types before the cast.
            if (other instanceof FlickrPhoto2) {
                FlickrPhoto2 flickrPhoto2;
                flickrPhoto2 = (FlickrPhoto2) other;
                // Null-safe comparison in declaration order; the && chain stops at the first field
                // that differs.
                return Intrinsics.areEqual(photoId, flickrPhoto2.photoId) &&
                        Intrinsics.areEqual(title, flickrPhoto2.title) &&
                        Intrinsics.areEqual(imageUrlMedium, flickrPhoto2.imageUrlMedium) &&
                        Intrinsics.areEqual(imageUrlSmall, flickrPhoto2.imageUrlSmall) &&
                        Intrinsics.areEqual(imageUrlOriginal, flickrPhoto2.imageUrlOriginal);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String strId = photoId;
        // Folds id, title, medium, small and original with factor 31, counting null as 0. With
        // only title "a" set (hash 97), the steps give 3007, 93217, 2889727. Int arithmetic wraps
        // on overflow.
        int hashCode = strId != null ? strId.hashCode() : 0;
        hashCode *= 31;
        String strTitle = title;
        int nTitle = (hashCode + (strTitle != null ? strTitle.hashCode() : 0)) * 31;
        String strImageUrlMedium = imageUrlMedium;
        nTitle = (nTitle + (strImageUrlMedium != null ? strImageUrlMedium.hashCode() : 0)) * 31;
        String strImageUrlSmall = imageUrlSmall;
        nTitle = (nTitle + (strImageUrlSmall != null ? strImageUrlSmall.hashCode() : 0)) * 31;
        String strImageUrlOriginal = imageUrlOriginal;
        return nTitle + (strImageUrlOriginal != null ? strImageUrlOriginal.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FlickrPhotoEntity(id=" + photoId +
                ", title=" + title + ", imageUrlMedium=" + imageUrlMedium + ", imageUrlSmall=" +
                imageUrlSmall + ", imageUrlOriginal=" + imageUrlOriginal + ")";
    }

}

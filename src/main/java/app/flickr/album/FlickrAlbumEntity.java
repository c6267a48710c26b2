/*
 * Gson-bound model of one album from the album list reply. Counts stay as strings, title and
 * description are wrapped in TextItem, and the cover URL sits in PrimaryPhotoExtra. Equality,
 * hashing and text form cover all six fields and treat null fields as ordinary values.
 */
package app.flickr.album;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FlickrAlbumEntity {

    @SerializedName("id")
    private String albumId;

    /**
     * Counts are kept as the raw JSON strings, so callers must parse them before doing arithmetic.
     */
    @SerializedName("photos")
    private String photoCount;

    @SerializedName("videos")
    private String videoCount;

    @SerializedName("title")
    private TextItem title;

    @SerializedName("description")
    private TextItem description;

    /**
     * Nested object holding the cover image URL requested through the list call's
     * primary_photo_extras option.
     */
    @SerializedName("primary_photo_extras")
    private PrimaryPhotoExtra primaryPhoto;

    public final TextItem getDescription() {
        return this.description;
    }

    public final String getAlbumId() {
        return this.albumId;
    }

    public final String getPhotoCount() {
        return this.photoCount;
    }

    public final PrimaryPhotoExtra getPrimaryPhoto() {
        return this.primaryPhoto;
    }

    public final TextItem getTitle() {
        return this.title;
    }

    public final String getVideoCount() {
        return this.videoCount;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true; null or any other type fails the instanceof
        // test and returns false.
        if (this != other) {
            if (other instanceof FlickrAlbumEntity) {
                FlickrAlbumEntity flickrAlbumEntity;
                flickrAlbumEntity = (FlickrAlbumEntity) other;
                // Each field is compared with null-safe areEqual, so two albums whose fields are
                // null in the same places can still be equal.
                return Intrinsics.areEqual(albumId, flickrAlbumEntity.albumId) &&
                        Intrinsics.areEqual(photoCount, flickrAlbumEntity.photoCount) &&
                        Intrinsics.areEqual(videoCount, flickrAlbumEntity.videoCount) &&
                        Intrinsics.areEqual(title, flickrAlbumEntity.title) &&
                        Intrinsics.areEqual(description, flickrAlbumEntity.description) &&
                        Intrinsics.areEqual(primaryPhoto, flickrAlbumEntity.primaryPhoto);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with factor 31, counting null as 0. For
        // example, with only videoCount "1" set (hash 49), the steps give 1519, then 47089, then
        // 1459759. Int arithmetic wraps on overflow.
        int hashCode = albumId != null ? albumId.hashCode() : 0;
        hashCode *= 31;
        String strPhotoCount = photoCount;
        int nPhotoCount = (hashCode + (strPhotoCount != null ? strPhotoCount.hashCode() : 0)) * 31;
        String strVideoCount = videoCount;
        nPhotoCount = (nPhotoCount + (strVideoCount != null ? strVideoCount.hashCode() : 0)) * 31;
        TextItem textTitle = title;
        nPhotoCount = (nPhotoCount + (textTitle != null ? textTitle.hashCode() : 0)) * 31;
        TextItem textDescription = description;
        nPhotoCount = (nPhotoCount + (textDescription != null ? textDescription.hashCode() : 0)) * 31;
        PrimaryPhotoExtra extraPrimaryPhoto = primaryPhoto;
        return nPhotoCount + (extraPrimaryPhoto != null ? extraPrimaryPhoto.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FlickrAlbumEntity(id=" + albumId +
                ", photoCount=" + photoCount + ", videoCount=" + videoCount + ", title=" + title +
                ", description=" + description + ", primaryPhoto=" + primaryPhoto + ")";
    }

}

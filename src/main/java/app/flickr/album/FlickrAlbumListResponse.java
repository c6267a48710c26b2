/*
 * Gson-bound top-level reply of the album list call. On success it carries a page of albums;
 * otherwise it carries a status with an error code and message. PhotoSetMapper reads the status,
 * the page and the message through the getters.
 */
package app.flickr.album;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FlickrAlbumListResponse {

    @SerializedName("photosets")
    private FlickrPhotoSetPage photoSets;

    /**
     * The mapper compares this with FlickrStatusType's success value to choose between mapping and
     * throwing.
     */
    @SerializedName("stat")
    private String status;

    @SerializedName("code")
    private Integer errorCode;

    @SerializedName("message")
    private String errorMessage;

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final FlickrPhotoSetPage getPhotoSets() {
        return this.photoSets;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all four fields null-safely; the same instance returns true at once.
        if (this != other) {
            if (other instanceof FlickrAlbumListResponse) {
                FlickrAlbumListResponse flickrAlbumListResponse;
                flickrAlbumListResponse = (FlickrAlbumListResponse) other;
                return Intrinsics.areEqual(photoSets, flickrAlbumListResponse.photoSets) &&
                        Intrinsics.areEqual(status, flickrAlbumListResponse.status) &&
                        Intrinsics.areEqual(errorCode, flickrAlbumListResponse.errorCode) &&
                        Intrinsics.areEqual(errorMessage, flickrAlbumListResponse.errorMessage);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with factor 31, counting null as 0. With only errorCode 100 set,
        // this gives (0+100)*31 = 3100, and a null message leaves the result at 3100.
        FlickrPhotoSetPage flickrPhotoSetPage = photoSets;
        int hashCode = flickrPhotoSetPage != null ? flickrPhotoSetPage.hashCode() : 0;
        hashCode *= 31;
        String strStatus = status;
        int nStatus = (hashCode + (strStatus != null ? strStatus.hashCode() : 0)) * 31;
        Integer nErrorCode = errorCode;
        nStatus = (nStatus + (nErrorCode != null ? nErrorCode.hashCode() : 0)) * 31;
        String strErrorMessage = errorMessage;
        return nStatus + (strErrorMessage != null ? strErrorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FlickrAlbumListResponseEntity(photoset=" + photoSets + ", status=" + status +
                ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ")";
    }

}

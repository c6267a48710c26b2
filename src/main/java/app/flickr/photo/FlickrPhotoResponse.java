/*
 * Gson-bound top-level reply of the album photos call. It holds a status string, the photo set
 * page on success, and an error code and message on failure. PhotoListMapper reads the status, the
 * page data and the message through the getters.
 */
package app.flickr.photo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FlickrPhotoResponse {

    @SerializedName("photoset")
    private FlickrPhotoList2 photoListData;

    /**
     * The mapper checks this against the success status value; any other value makes it throw with
     * the error message.
     */
    @SerializedName("stat")
    private String status;

    @SerializedName("code")
    private Integer errorCode;

    /**
     * Can be null, which is why the mapper falls back to an empty string.
     */
    @SerializedName("message")
    private String errorMessage;

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final FlickrPhotoList2 getPhotoListData() {
        return this.photoListData;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlickrPhotoResponse) {
                FlickrPhotoResponse flickrPhotoResponse;
                flickrPhotoResponse = (FlickrPhotoResponse) other;
                return Intrinsics.areEqual(status, flickrPhotoResponse.status) &&
                        Intrinsics.areEqual(photoListData, flickrPhotoResponse.photoListData) &&
                        Intrinsics.areEqual(errorCode, flickrPhotoResponse.errorCode) &&
                        Intrinsics.areEqual(errorMessage, flickrPhotoResponse.errorMessage);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String strStatus = status;
        // Folds status, photoListData, errorCode and errorMessage with factor 31, counting null as
        // 0. With only errorCode 100 set, the steps give 0, 0, 3100, and a null message leaves the
        // result at 3100.
        int hashCode = strStatus != null ? strStatus.hashCode() : 0;
        hashCode *= 31;
        FlickrPhotoList2 flickrPhotoListMedia = photoListData;
        int hashCodePhotoListData = (hashCode + (flickrPhotoListMedia != null ? flickrPhotoListMedia.hashCode() : 0)) * 31;
        Integer nErrorCode = errorCode;
        hashCodePhotoListData = (hashCodePhotoListData + (nErrorCode != null ? nErrorCode.hashCode() : 0)) * 31;
        String strErrorMessage = errorMessage;
        return hashCodePhotoListData + (strErrorMessage != null ? strErrorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FlickrPhotoResponseEntity(status=" + status + ", photoListData=" + photoListData + ", errorCode=" +
                errorCode + ", errorMessage=" + errorMessage + ")";
    }

}

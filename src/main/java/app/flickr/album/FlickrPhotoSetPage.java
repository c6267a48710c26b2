/*
 * Gson-bound page of albums inside the album list reply, holding paging counters and the album
 * entries. Equality, hashing and text form span all five fields.
 */
package app.flickr.album;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FlickrPhotoSetPage {

    /**
     * Current page number as returned by the server; it is boxed so an absent key stays null
     * instead of 0.
     */
    @SerializedName("page")
    private Integer page;

    @SerializedName("pages")
    private Integer pageCount;

    /**
     * Page size as read from the reply; the service requests 60 per page.
     */
    @SerializedName("perpage")
    private Integer perPage;

    @SerializedName("total")
    private Integer totalItemCount;

    /**
     * The JSON key photoset holds the album array. When the key is missing this field is null, not
     * an empty list.
     */
    @SerializedName("photoset")
    private List<FlickrAlbumEntity> albumList;

    public final List<FlickrAlbumEntity> getAlbumList() {
        return this.albumList;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getPageCount() {
        return this.pageCount;
    }

    public final Integer getTotalItemCount() {
        return this.totalItemCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlickrPhotoSetPage) {
                FlickrPhotoSetPage flickrPhotoSetPage;
                flickrPhotoSetPage = (FlickrPhotoSetPage) other;
                return Intrinsics.areEqual(page, flickrPhotoSetPage.page) &&
                        Intrinsics.areEqual(pageCount, flickrPhotoSetPage.pageCount) &&
                        Intrinsics.areEqual(perPage, flickrPhotoSetPage.perPage) &&
                        Intrinsics.areEqual(totalItemCount, flickrPhotoSetPage.totalItemCount) &&
                        Intrinsics.areEqual(albumList, flickrPhotoSetPage.albumList);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer nPage = page;
        // Folds page, pageCount, perPage, totalItemCount and albumList in that order with factor
        // 31, counting null as 0. With only page 1 set, the steps give 31, 961, 29791, 923521.
        int hashCode = nPage != null ? nPage.hashCode() : 0;
        hashCode *= 31;
        Integer nPageCount = pageCount;
        int nPerPage = (hashCode + (nPageCount != null ? nPageCount.hashCode() : 0)) * 31;
        Integer nPage1 = perPage;
        nPerPage = (nPerPage + (nPage1 != null ? nPage1.hashCode() : 0)) * 31;
        Integer nTotalItemCount = totalItemCount;
        nPerPage = (nPerPage + (nTotalItemCount != null ? nTotalItemCount.hashCode() : 0)) * 31;
        List<FlickrAlbumEntity> listAlbumList = albumList;
        // The list hash depends on each FlickrAlbumEntity hashCode, so equal pages need equal
        // albums in the same order.
        return nPerPage + (listAlbumList != null ? listAlbumList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FlickrPhotosetEntity(page=" + page +
                ", pages=" + pageCount + ", perPage=" + perPage +
                ", totalItemCount=" + totalItemCount + ", albumList=" + albumList + ")";
    }

}

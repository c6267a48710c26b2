/*
 * Gson-bound photo set page from the album photos reply. It holds the album id, owner name and
 * title, the paging counters and the photos of this page. On success PhotoListMapper hands the
 * whole object to the domain FlickrPhotoList. Equality, hashing and text form use all seven
 * fields.
 */
package app.flickr.photo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FlickrPhotoList2 {

    /**
     * Id of the album these photos belong to, read from the same id key that album list entries
     * use.
     */
    @SerializedName("id")
    private String listId;

    @SerializedName("ownername")
    private String ownerName;

    @SerializedName("title")
    private String title;

    /**
     * page, pages and total are boxed, so missing keys stay null. A caller comparing page with
     * pageCount must check for null before unboxing, or it throws a NullPointerException.
     */
    @SerializedName("page")
    private Integer page;

    @SerializedName("pages")
    private Integer pageCount;

    @SerializedName("total")
    private Integer totalCount;

    /**
     * Photos of this page only, read from the JSON key photo; the field is null when the key is
     * absent.
     */
    @SerializedName("photo")
    private List<FlickrPhoto2> photos;

    public final String getListId() {
        return this.listId;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getPageCount() {
        return this.pageCount;
    }

    public final List<FlickrPhoto2> getPhotos() {
        return this.photos;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlickrPhotoList2) {
                FlickrPhotoList2 flickrPhotoList2;
                flickrPhotoList2 = (FlickrPhotoList2) other;
                return Intrinsics.areEqual(listId, flickrPhotoList2.listId) &&
                        Intrinsics.areEqual(ownerName, flickrPhotoList2.ownerName) &&
                        Intrinsics.areEqual(title, flickrPhotoList2.title) &&
                        Intrinsics.areEqual(page, flickrPhotoList2.page) &&
                        Intrinsics.areEqual(pageCount, flickrPhotoList2.pageCount) &&
                        Intrinsics.areEqual(totalCount, flickrPhotoList2.totalCount) &&
                        Intrinsics.areEqual(photos, flickrPhotoList2.photos);
            }
            return false;
        }
        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    @Override
    public int hashCode() {
        String strListId = listId;
        // Folds the seven fields in declaration order with factor 31, counting null as 0. With
        // only totalCount 2 set, this gives (0+2)*31 = 62, and a null photo list adds 0, so the
        // result is 62.
        int hashCode = strListId != null ? strListId.hashCode() : 0;
        hashCode *= 31;
        String strOwnerName = ownerName;
        int nOwnerName = (hashCode + (strOwnerName != null ? strOwnerName.hashCode() : 0)) * 31;
        String strTitle = title;
        nOwnerName = (nOwnerName + (strTitle != null ? strTitle.hashCode() : 0)) * 31;
        Integer nPage = page;
        nOwnerName = (nOwnerName + (nPage != null ? nPage.hashCode() : 0)) * 31;
        Integer nPageCount = pageCount;
        nOwnerName = (nOwnerName + (nPageCount != null ? nPageCount.hashCode() : 0)) * 31;
        Integer nTotalCount = totalCount;
        nOwnerName = (nOwnerName + (nTotalCount != null ? nTotalCount.hashCode() : 0)) * 31;
        List<FlickrPhoto2> listPhotos = photos;
        return nOwnerName + (listPhotos != null ? listPhotos.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FlickrPhotoListEntity(id=" + listId +
                ", ownerName=" + ownerName + ", title=" + title + ", page=" + page +
                ", pages=" + pageCount + ", totalCount=" + totalCount + ", photoList=" + photos + ")";
    }

}

/*
 * Shows a paged list of Flickr albums with a loading row, building views through an album delegate
 * and a progress delegate. The loading row is added at construction, and each new page is inserted
 * at the last index, ahead of the row at the end. The row is dropped once no more pages remain.
 * The album click callback is attached to each album holder when it is created, so holders built
 * before a later setAlbumItemClick keep the older callback.
 */
package com.zalnolin.scout.presentation.gallery.flickr;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrItem;
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrProgressItem;
import com.zalnolin.scout.presentation.common.adapter.DelegatedListAdapter;
import com.zalnolin.scout.presentation.gallery.flickr2.FlickrAlbumAdapterDelegate;
import com.zalnolin.scout.presentation.gallery.flickr2.FlickrAlbumViewHolder;
import com.zalnolin.scout.presentation.gallery.progress.ProgressAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FlickrAdapter extends DelegatedListAdapter<FlickrItem> {

    /**
     * Read each time an album view holder is created; replacing it does not reach holders that
     * already exist.
     */
    private Function1<? super FlickrAlbum, Unit> albumItemClick;

    public FlickrAdapter(Function1<? super FlickrAlbum, Unit> albumItemClick) {
        super(new AdapterDelegatesManager<>(), (AdapterDelegate) new FlickrAlbumAdapterDelegate(), (AdapterDelegate) new ProgressAdapterDelegate());
        this.albumItemClick = albumItemClick;
        // Seeds the list with the progress row so a loader shows before the first page arrives.
        getItems().add(new FlickrProgressItem());
    }

    public FlickrAdapter() {
        this(EmptyAlbumClickListener.INSTANCE);
    }

    public void addItems(List<? extends FlickrItem> newData, boolean hasMoreData) {

        // New albums go in at the last index, so the trailing loading row ends up after them.
        super.addItemsAt(getLastPosition(), newData);
        if(!hasMoreData){
            removeLoadingItem();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder flickrAlbumVH =  super.onCreateViewHolder(parent, viewType);

        if(flickrAlbumVH instanceof FlickrAlbumViewHolder) {
            ((FlickrAlbumViewHolder) flickrAlbumVH).setOnClick(albumItemClick);
        }

        return flickrAlbumVH;
    }

    public void removeLoadingItem() {
        // Guard for an empty list, where getLastIndex() is negative; otherwise it removes whatever
        // item is last, not specifically the loading row.
        if (getLastIndex() < 0) {
            return;
        }
        int lastIndex = getLastIndex();
        getItems().remove(lastIndex);
        notifyItemRemoved(lastIndex);
    }

    private int getLastPosition() {
        // With no items, position 0 is used, so the first page still has a valid insertion point.
        return (getItemCount() < 1) ? 0 : getLastIndex();
    }

    public final void setAlbumItemClick(Function1<? super FlickrAlbum, Unit> albumItemClick) {
        this.albumItemClick = albumItemClick;
    }
}

/*
 * Keeps one list of FlickrItem rows, with the album header first and photos after it;
 * AlbumHeaderDelegate and PhotoDelegate build the rows. Each PhotoViewHolder receives the current
 * click callback when it is created.
 */
package com.zalnolin.scout.presentation.album_details;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrItem;
import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhoto;
import com.zalnolin.scout.presentation.album_details.header.AlbumHeaderDelegate;
import com.zalnolin.scout.presentation.album_details.photo.PhotoDelegate;
import com.zalnolin.scout.presentation.album_details.photo.PhotoViewHolder;
import com.zalnolin.scout.presentation.common.adapter.DelegatedListAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The album header at position 0, then the album's photos.
 */
public class AlbumDetailsAdapter extends DelegatedListAdapter<FlickrItem> {

    /**
     * Starts as a no-op, so holders created before setOnPhotoClick still have a callback to call.
     */
    private Function1<? super FlickrPhoto, Unit> onPhotoClick = new Function1<FlickrPhoto, Unit>() {
        @Override
        public Unit invoke(FlickrPhoto photo) {
            return Unit.INSTANCE;
        }
    };

    public AlbumDetailsAdapter() {
        super(new AdapterDelegatesManager<>(), new AlbumHeaderDelegate(), new PhotoDelegate());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Only photo rows get the callback; the header holder is returned untouched.
        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).setOnClick(onPhotoClick);
        }
        return holder;
    }

    /**
     * Holders that already exist keep the callback they got in onCreateViewHolder, so set this
     * before the list first lays out its rows.
     */
    public final void setOnPhotoClick(Function1<? super FlickrPhoto, Unit> onPhotoClick) {
        this.onPhotoClick = onPhotoClick;
    }

    public void setHeader(FlickrAlbum album) {
        // Inserts rather than replaces, so a second call puts another header in front of the
        // first.
        addItemsAt(0, Collections.singletonList(album));
    }

    public void addPhotos(List<FlickrPhoto> photos) {
        // Appends after the current last row; with a header and 20 photos, the next page starts at
        // position 21.
        addItemsAt(getItemCount(), photos);
    }

    public boolean isHeader(int position) {
        return getItems().get(position) instanceof FlickrAlbum;
    }
}

/*
 * Lets an adapter-delegates RecyclerView adapter show FlickrAlbum rows. It inflates
 * vh_gallery_flickr_album_item into a FlickrAlbumViewHolder, claims positions holding a
 * FlickrAlbum, and binds the album at a position into that holder.
 */
package com.zalnolin.scout.presentation.gallery.flickr2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;

import java.util.List;

import org.scout.android.R;

public final class FlickrAlbumAdapterDelegate extends AdapterDelegate<List<FlickrAlbum>> {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Object properties = FlickrAlbumViewHolder.properties;
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_gallery_flickr_album_item, parent, false);
        return new FlickrAlbumViewHolder(view);
    }

    @Override
    protected boolean isForViewType(List<FlickrAlbum> items, int position) {
        // Given a List<FlickrAlbum>, this is true for each non-null element and false for a null
        // one.
        return items.get(position) instanceof FlickrAlbum;
    }

    @Override
    protected void onBindViewHolder(List<FlickrAlbum> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((FlickrAlbumViewHolder) holder).bind(items.get(position));
    }
}

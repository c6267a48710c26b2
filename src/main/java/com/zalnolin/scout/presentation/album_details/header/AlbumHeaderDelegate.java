/*
 * Shows list entries that are FlickrAlbum objects as album header rows in a RecyclerView.
 * isForViewType and onBindViewHolder cast the untyped items to a List and forward to isAlbumAt and
 * bindAlbumAt. onCreateViewHolder inflates vh_album_header_view into an AlbumHeaderViewHolder.
 */
package com.zalnolin.scout.presentation.album_details.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.scout.android.R;

public final class AlbumHeaderDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
  @Override
  public boolean isForViewType(Object items, int position) {
    return isAlbumAt((List) items, position);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    bindAlbumAt((List) items, position, holder, payloads);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Reading the static field makes sure the view holder class is initialized.
    Object properties = AlbumHeaderViewHolder.properties;
    // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
    // gives the view its layout params.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.vh_album_header_view, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…ader_view, parent, false)");
    return new AlbumHeaderViewHolder(view);
  }

  protected boolean isAlbumAt(List<FlickrAlbum> items, int position) {
    Intrinsics.checkNotNullParameter(items, "items");
    // instanceof is false for null and other types, so such positions are left to another
    // delegate. An index outside the list throws from get.
    return items.get(position) instanceof FlickrAlbum;
  }

  protected void bindAlbumAt(
      List<FlickrAlbum> items,
      int position,
      RecyclerView.ViewHolder holder,
      List<Object> payloads) {
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // The cast holds only for holders made by onCreateViewHolder above. payloads is not read, so
    // every bind is a full rebind.
    AlbumHeaderViewHolder albumHeaderViewHolder = (AlbumHeaderViewHolder) holder;
    FlickrAlbum item = items.get(position);
    albumHeaderViewHolder.bind(item);
  }
}

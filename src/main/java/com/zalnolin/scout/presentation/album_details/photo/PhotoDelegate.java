/*
 * Shows list entries that are FlickrPhoto objects as photo tiles in a RecyclerView. isForViewType
 * and onBindViewHolder cast the untyped items to a List and forward to isPhotoAt and bindPhotoAt.
 * onCreateViewHolder inflates vh_photo_item into a PhotoViewHolder.
 */
package com.zalnolin.scout.presentation.album_details.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhoto;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.scout.android.R;

public final class PhotoDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
  @Override
  public boolean isForViewType(Object items, int position) {
    return isPhotoAt((List) items, position);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    bindPhotoAt((List) items, position, holder, payloads);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Reading the static field makes sure the view holder class is initialized.
    Object properties = PhotoViewHolder.properties;
    // attachToRoot is false because RecyclerView attaches the row itself; parent still supplies
    // the layout params.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.vh_photo_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…hoto_item, parent, false)");
    return new PhotoViewHolder(view);
  }

  protected boolean isPhotoAt(List<FlickrPhoto> items, int position) {
    Intrinsics.checkNotNullParameter(items, "items");
    // Null entries and non-photo items yield false, so header rows at other positions fall to
    // AlbumHeaderDelegate. An index outside the list throws from get.
    return items.get(position) instanceof FlickrPhoto;
  }

  protected void bindPhotoAt(
      List<FlickrPhoto> items,
      int position,
      RecyclerView.ViewHolder holder,
      List<Object> payloads) {
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // The cast holds only for holders made by onCreateViewHolder above. payloads is ignored, so
    // each bind reloads the image.
    PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
    FlickrPhoto item = items.get(position);
    viewHolder.bind(item);
  }
}

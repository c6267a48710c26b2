/*
 * Adapter delegate that takes list positions holding a FlickrProgressItem, inflates the
 * progress_bar_overlay layout for them, and hands each item to a ProgressViewHolder, which shows
 * or hides the overlay.
 */
package com.zalnolin.scout.presentation.gallery.progress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrProgressItem;

import java.util.List;

import org.scout.android.R;

public final class ProgressAdapterDelegate extends AdapterDelegate {

  @Override
  public boolean isForViewType(Object items, int position) {
    return isProgressItem((List) items, position);
  }

  @Override
  public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
    bindProgressItem((List) items, position, holder, payloads);
  }

  protected boolean isProgressItem(List<FlickrProgressItem> items, int position) {
    // Matching is by the runtime type of the element at that position, not by a view type id, so
    // position must be a valid index of items.
    return items.get(position) instanceof FlickrProgressItem;
  }

  protected void bindProgressItem(List<FlickrProgressItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    ((ProgressViewHolder)holder).bind(items.get(position));
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Passing false keeps the inflated view detached, with parent used only for its layout params,
    // because RecyclerView attaches item views itself.
    return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar_overlay, parent, false));
  }
}

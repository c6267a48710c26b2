/*
 * Holds the inflated progress overlay and sets its visibility from a FlickrProgressItem's
 * showProgress flag.
 */
package com.zalnolin.scout.presentation.gallery.progress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrProgressItem;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

/**
 * Progress view holder
 *
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

  public ProgressViewHolder(View itemView) {
    super(itemView);
  }

  public final void bind(FlickrProgressItem progressBarItem) {
    // The flag is negated, so the view is set gone when showProgress is false.
    ViewExtensionsKt.setGone(itemView, !progressBarItem.getShowProgress());
  }
}

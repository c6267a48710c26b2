/*
 * Clickable adapter for YouTube playlist tiles: every view type inflates the same tile layout, and
 * each holder it creates forwards its click to the item-click callback the adapter holds.
 */
package com.zalnolin.scout.presentation.gallery.youtube;

import android.view.View;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.scout.android.R;

public class YoutubePlaylistDelegate extends ClickableAdapter<YoutubePlaylist> {

  public YoutubePlaylistDelegate() {
  }

  @Override
  public int getLayoutRes(int viewType) {
    return R.layout.single_youtube_playlist_tile;
  }

  @Override
  public ItemViewHolder<YoutubePlaylist> createHolder(View view, int viewType) {
    YoutubePlaylistViewHolder viewHolder = new YoutubePlaylistViewHolder(view);
    // getOnItemClick is read when the click happens, not when the holder is built, so a callback
    // set later, as YoutubeView.setUpViews does, still reaches holders created earlier.
    viewHolder.setOnClick(new Function1<YoutubePlaylist, Unit>() {
      @Override
      public Unit invoke(YoutubePlaylist item) {
        getOnItemClick().invoke(item);
        return Unit.INSTANCE;
      }
    });
    return viewHolder;
  }
}

/*
 * Adapter for the playlist list, which mixes one header row and video rows. It maps
 * YoutubePlaylistHeader items to view type 0 and everything else to type 1. Each type gets its own
 * layout and holder. After the base bind it sets each video row's shadow and divider from its
 * position.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import android.view.View;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylistHeader;
import com.zalnolin.scout.domain.model.youtube.YoutubePlaylistItem;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;

import org.scout.android.R;

public class YoutubeVideosAdapter extends ClickableAdapter<YoutubePlaylistItem> {

    @Override
    public int getItemViewType(int position) {
        YoutubePlaylistItem item = getItems().get(position);
        // getLayoutRes and createHolder must use the same mapping: 0 for the header, anything else
        // for a video.
        if (item instanceof YoutubePlaylistHeader) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 0) {
            return R.layout.single_youtube_playlist_header;
        } else {
            return R.layout.single_youtube_video;
        }
    }

    @Override
    public ClickableItemViewHolder<YoutubePlaylistItem> createHolder(View view, int viewType) {
        ClickableItemViewHolder<YoutubePlaylistItem> ret;
        if (viewType == 0) {
            ret = new YoutubePlaylistHeaderViewHolder(view);
        } else {
            ret = new YoutubeVideoViewHolder(view);
        }
        // The current getOnItemClick() value is handed to the holder at creation, so a listener
        // set later does not reach holders that already exist.
        ret.setOnClick(getOnItemClick());
        return ret;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<? super YoutubePlaylistItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof YoutubeVideoViewHolder) {
            YoutubeVideoViewHolder videoHolder = (YoutubeVideoViewHolder) holder;
            // For example, if getLastIndex() returns 3, positions 1 and 2 show only a divider and
            // position 3 shows only the shadow. The header holder is skipped by the instanceof
            // check.
            videoHolder.setShadowVisible(position == getLastIndex());
            videoHolder.setDividerVisible(position < getLastIndex());
        }
    }

    public void prependItem(YoutubePlaylistItem item) {
        // Requires getItems() to return a list that accepts add. notifyItemInserted(0) lets the
        // RecyclerView shift the existing rows down by one.
        getItems().add(0, item);
        notifyItemInserted(0);
    }

}

/*
 * Plugs news entries into a feed list: isForViewType claims a position when its element is a
 * ScoutNews, and onCreateViewHolder inflates a news label and wraps it in a NewsViewHolder. The
 * five constructor dependencies are only held here so they can be handed to every holder it
 * creates.
 */
package com.zalnolin.scout.presentation.news2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.feed.ScoutNews;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.label.LabelFactory;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.List;

public final class NewsAdapter extends ListItemDelegate {
    private final TimeFormatter timeFormatter;

    /**
     * Only its createNewsLabel is called, to build the root view of each holder.
     */
    private final LabelFactory inflaterControl;

    private final ShareHelper share;

    private final ScoutNavigator navigation;

    private final UserStatusControl userStatusControl;

    public NewsAdapter(TimeFormatter timeFormatter, 
                       LabelFactory inflaterControl, 
                       ShareHelper share, 
                       ScoutNavigator navigation, 
                       UserStatusControl userStatusControl) {
        super();
        this.timeFormatter = timeFormatter;
        this.inflaterControl = inflaterControl;
        this.share = share;
        this.navigation = navigation;
        this.userStatusControl = userStatusControl;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        // The raw cast lets the untyped items object reach isNewsItem, where only the element at
        // position is checked with instanceof, so the list may also hold other feed types.
        return isNewsItem((List)items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new NewsViewHolder(
                inflaterControl.createNewsLabel(parent), 
                timeFormatter, 
                share, 
                navigation, 
                userStatusControl);
    }

    /**
     * A null element gives false, and a position outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    protected boolean isNewsItem(List<ScoutNews> items, int position) {
        return items.get(position) instanceof ScoutNews;
    }
}

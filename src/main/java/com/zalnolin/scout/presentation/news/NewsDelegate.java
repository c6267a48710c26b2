/*
 * Adapter delegate that claims list positions holding News items and builds view holders for them.
 * isForViewType tests the element at the given position. onCreateViewHolder asks the LabelFactory
 * for the news cell view and wraps it in a NewsViewHolder. It hands that holder the formatter,
 * navigator, share helper and user-status control it kept from construction.
 */
package com.zalnolin.scout.presentation.news;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.label.LabelFactory;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.List;

public final class NewsDelegate extends ListItemDelegate {
    private final TimeFormatter timeFormatter;
    private final LabelFactory inflaterControl;
    private final ScoutNavigator navigation;
    private final ShareHelper shareControl;
    private final UserStatusControl userStatusControl;

    public NewsDelegate(TimeFormatter timeFormatter, LabelFactory inflaterControl, ScoutNavigator navigation, ShareHelper share, UserStatusControl userStatusControl) {
        this.timeFormatter = timeFormatter;
        this.inflaterControl = inflaterControl;
        this.navigation = navigation;
        this.shareControl = share;
        this.userStatusControl = userStatusControl;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        // The cast to List<News> does not check element types, so other elements pass through it;
        // isNewsItem decides by testing the element itself.
        return this.isNewsItem((List<News>)items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = this.inflaterControl.createNewsLabel(parent);
        return new NewsViewHolder(view, this.timeFormatter, this.navigation, this.shareControl, this.userStatusControl);
    }

    protected boolean isNewsItem(List<News> items, int position) {
        // List.get throws IndexOutOfBoundsException when position is outside the list; a null
        // element fails instanceof, so the result is false.
        Object item = items.get(position);
        return item instanceof News;
    }
}

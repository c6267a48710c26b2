/*
 * Adapter delegate for Project items: isForViewType tests the element at a position.
 * onCreateViewHolder asks the LabelFactory for the project cell view and wraps it in a
 * ProjectViewHolder. It passes along the formatter, share helper, navigator and user-status
 * control kept from construction.
 */
package com.zalnolin.scout.presentation.project;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.label.LabelFactory;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.List;

public final class ProjectDelegate extends ListItemDelegate {
    private final TimeFormatter timeFormatter;
    private final LabelFactory inflaterControl;
    private final ShareHelper shareControl;
    private final ScoutNavigator navigation;
    private final UserStatusControl userStatusControl;

    public ProjectDelegate(TimeFormatter timeFormatter, LabelFactory inflaterControl, ShareHelper share, ScoutNavigator navigation, UserStatusControl userStatusControl) {
        this.timeFormatter = timeFormatter;
        this.inflaterControl = inflaterControl;
        this.shareControl = share;
        this.navigation = navigation;
        this.userStatusControl = userStatusControl;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        // The raw List cast checks no element types; isProjectItem decides by testing the element
        // itself.
        return this.isProjectItem((List)items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = this.inflaterControl.createProjectLabel(parent);

        // The argument order differs from NewsViewHolder: here the share helper comes before the
        // navigator, matching ProjectViewHolder's constructor.
        return (RecyclerView.ViewHolder)(new ProjectViewHolder(view, this.timeFormatter, this.shareControl, this.navigation, this.userStatusControl));
    }

    protected boolean isProjectItem(List<Project> items, int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the list; a null
        // element fails instanceof, so the result is false.
        Object item = items.get(position);
        return item instanceof Project;
    }
}

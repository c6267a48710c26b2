/*
 * Feed adapter for projects that sets itself up entirely in its constructor. After rejecting null
 * arguments, it registers a progress-bar delegate and then a project delegate. The project
 * delegate receives the time formatter, inflater control, share helper and navigator, plus this
 * adapter as the UserStatusControl it implements.
 */
package com.zalnolin.scout.presentation.projects;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.progress.ProgressBarDelegate;
import com.zalnolin.scout.presentation.project.ProjectDelegate;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.Intrinsics;

public class ProjectsView extends FeedAdapter implements UserStatusControl {
    public ProjectsView(final TimeFormatter timeFormatter, final GeneralCellControl exploreLayoutTypeInflaterControl, final ShareHelper share, final ScoutNavigator navigation) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(exploreLayoutTypeInflaterControl, "exploreLayoutTypeInflaterControl");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        this.addDelegates(new ProgressBarDelegate(), new ProjectDelegate(timeFormatter, exploreLayoutTypeInflaterControl, share, navigation, this));
    }
}

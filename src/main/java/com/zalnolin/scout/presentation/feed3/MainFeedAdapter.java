/*
 * Feed adapter set up with delegates for the main feed's cells, including news, places, events,
 * projects and the progress bar row. Every delegate but ProgressBarDelegate gets the shared
 * formatters, inflater control, navigator and share helper, plus this adapter as its
 * UserStatusControl, so each reads the status held in FeedAdapter.
 */
package com.zalnolin.scout.presentation.feed3;

import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.news2.NewsAdapter;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.feed.event.EventDelegate;
import com.zalnolin.scout.presentation.news.NewsDelegate;
import com.zalnolin.scout.presentation.place.PlaceAdapter;
import com.zalnolin.scout.presentation.progress.ProgressBarDelegate;
import com.zalnolin.scout.presentation.project.ProjectDelegate;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.share.ShareHelper;

import org.jetbrains.annotations.NotNull;

public class MainFeedAdapter extends FeedAdapter implements UserStatusControl {
    public MainFeedAdapter(@NotNull TimeFormatter timeFormatter, @NotNull GeneralCellControl mainFeedInflaterControl,
                           @NotNull ScoutNavigator navigation, @NotNull ShareHelper share, @NotNull LocationFormatter locationFormatter
    ) {
        super();

        addDelegates(
                new NewsDelegate(timeFormatter, mainFeedInflaterControl, navigation, share, this),
                new NewsAdapter(timeFormatter, mainFeedInflaterControl, share, navigation, this),
                new PlaceAdapter(locationFormatter, mainFeedInflaterControl, share, navigation, this),
                new EventDelegate(mainFeedInflaterControl, share, navigation, this, locationFormatter),
                new ProjectDelegate(timeFormatter, mainFeedInflaterControl, share, navigation, this),
                new ProgressBarDelegate()
        );
    }
}

/*
 * Builds the feed adapter for search results by registering, with the FeedAdapter base class, one
 * delegate for each kind of result row plus a progress row. The constructor is the whole
 * behaviour. It rejects null dependencies, then hands the formatters, inflater controls, navigator
 * and share helper to each delegate, and passes the adapter itself as the UserStatusControl they
 * share.
 */
package com.zalnolin.scout.presentation.global_search;

import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.feed.event.EventDelegate;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news.NewsDelegate;
import com.zalnolin.scout.presentation.news2.NewsAdapter;
import com.zalnolin.scout.presentation.place.PlaceAdapter;
import com.zalnolin.scout.presentation.progress.ProgressBarDelegate;
import com.zalnolin.scout.presentation.project.ProjectDelegate;
import com.zalnolin.scout.presentation.publications.PublicationAdapterDelegate;

import app.share.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

public class GlobalSearchDelegates extends FeedAdapter implements UserStatusControl {

    public GlobalSearchDelegates(TimeFormatter timeFormatter, GeneralCellControl mainFeedInflaterControl,
                                 PublicationCellControl inflaterControl, ScoutNavigator navigation, ShareHelper share, LocationFormatter locationFormatter) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(mainFeedInflaterControl, "mainFeedInflaterControl");
        Intrinsics.checkNotNullParameter(inflaterControl, "inflaterControl");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(share, "share");
        Intrinsics.checkNotNullParameter(locationFormatter, "locationFormatter");
        // Seven delegates are registered in one call. Only PublicationAdapterDelegate gets
        // inflaterControl instead of mainFeedInflaterControl, and ProgressBarDelegate takes no
        // dependencies. Passing this from the constructor gives every content delegate the same
        // UserStatusControl instance, which is this adapter.
        addDelegates(
                new NewsDelegate(timeFormatter, mainFeedInflaterControl, navigation, share, this),
                new NewsAdapter(timeFormatter, mainFeedInflaterControl, share, navigation, this),
                new PlaceAdapter(locationFormatter, mainFeedInflaterControl, share, navigation, this),
                new EventDelegate(mainFeedInflaterControl, share, navigation, this, locationFormatter),
                new ProjectDelegate(timeFormatter, mainFeedInflaterControl, share, navigation, this),
                new PublicationAdapterDelegate(timeFormatter, inflaterControl, navigation, share, this),
                new ProgressBarDelegate()
        );
    }
}

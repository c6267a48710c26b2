/*
 * Builds the list adapter for the nested library feed by registering two item delegates with the
 * base feed adapter: one that renders publications and one for a progress indicator. The
 * publication delegate gets the time formatter, cell inflater control, navigator and share helper,
 * plus this adapter as its user-status control.
 */
package com.zalnolin.scout.presentation.library_nested;

import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.progress.ProgressBarDelegate;
import com.zalnolin.scout.presentation.publications.PublicationAdapterDelegate;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.share.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

public class LibraryNestedFeedAdapter extends FeedAdapter implements UserStatusControl{

    public LibraryNestedFeedAdapter(TimeFormatter timeFormatter, PublicationCellControl inflaterControl,
                          ScoutNavigator navigation, ShareHelper share) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(inflaterControl, "inflaterControl");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(share, "share");

        // The adapter hands itself to the publication delegate while still inside its own
        // constructor.
        addDelegates(
                new PublicationAdapterDelegate(timeFormatter, inflaterControl, navigation, share, this),
                new ProgressBarDelegate()
        );
    }
}

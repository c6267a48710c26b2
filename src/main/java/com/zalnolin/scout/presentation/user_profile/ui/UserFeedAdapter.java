/*
 * Builds the feed adapter for a user's posts by installing seven cell delegates into the
 * FeedAdapter base. They cover news (two kinds), places, events, projects and publications, plus a
 * progress row. The adapter also implements UserStatusControl and passes itself to six of them, so
 * those delegates report user-status actions back through this adapter. The formatters, navigator
 * and share helper are shared by every delegate that takes them.
 */
package com.zalnolin.scout.presentation.user_profile.ui;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.feed.event.EventDelegate;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.news.NewsDelegate;
import com.zalnolin.scout.presentation.news2.NewsAdapter;
import com.zalnolin.scout.presentation.place.PlaceAdapter;
import com.zalnolin.scout.presentation.progress.ProgressBarDelegate;
import com.zalnolin.scout.presentation.project.ProjectDelegate;
import com.zalnolin.scout.presentation.publications.PublicationAdapterDelegate;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.Intrinsics;

public class UserFeedAdapter extends FeedAdapter implements UserStatusControl {
  /**
   * All six arguments must be non-null; each check throws a NullPointerException naming the
   * parameter before any delegate is created.
   */
  public UserFeedAdapter(TimeFormatter timeFormatter, GeneralCellControl mainFeedInflaterControl, PublicationCellControl libraryInflaterControl, ScoutNavigator navigation, ShareHelper share, LocationFormatter locationFormatter) {
    Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
    Intrinsics.checkNotNullParameter(mainFeedInflaterControl, "mainFeedInflaterControl");
    Intrinsics.checkNotNullParameter(libraryInflaterControl, "libraryInflaterControl");
    Intrinsics.checkNotNullParameter(navigation, "navigation");
    Intrinsics.checkNotNullParameter(share, "share");
    Intrinsics.checkNotNullParameter(locationFormatter, "locationFormatter");
    // Publications use libraryInflaterControl, while every other content delegate uses
    // mainFeedInflaterControl. ProgressBarDelegate is the only one built without arguments or a
    // back-reference to this adapter. Passing this during construction hands out the adapter
    // before its constructor finishes, so delegates should not call back into it from their own
    // constructors.
    this.addDelegates(new NewsDelegate(timeFormatter, mainFeedInflaterControl, navigation, share, this), new NewsAdapter(timeFormatter, mainFeedInflaterControl, share, navigation, this), new PlaceAdapter(locationFormatter, mainFeedInflaterControl, share, navigation, this), new EventDelegate(mainFeedInflaterControl, share, navigation, this, locationFormatter), new ProjectDelegate(timeFormatter, mainFeedInflaterControl, share, navigation, this), new PublicationAdapterDelegate(timeFormatter, libraryInflaterControl, navigation, share, this), new ProgressBarDelegate());
  }
}

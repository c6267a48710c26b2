/*
 * A FeedAdapter for the nested reading list that registers one FeedItemAdapterDelegate for each of
 * six item classes (events, news, projects, publications, scout news and scout places), each
 * pairing a navigator-backed details function with a LabelFactory-backed label inflater. It also
 * holds a user status exposed through UserStatusControl, and two id handlers that
 * onCreateViewHolder hands to each ActionMenuViewHolder as its delete and report callbacks.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.News;
import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.domain.model.feed.ScoutNews;
import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.domain.model.publications.Publication;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.common.PopupMenuCreator;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.feed2.ActionMenuViewHolder;
import com.zalnolin.scout.presentation.feed2.FeedItemAdapterDelegate;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.label.LabelFactory;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ReadingListNestedAdapter extends FeedAdapter implements UserStatusControl {

    /**
     * Starts as SIGNED_IN until setUserStatus changes it.
     */
    private UserStatus userStatus = UserStatus.SIGNED_IN;
    /**
     * Both handlers start as shared no-op objects, so a holder created before a setter call gets
     * callbacks that do nothing.
     */
    private Function1<? super Long, Unit> clickHandler = NoOpLongHandlerFirst.INSTANCE;
    private Function1<? super Long, Unit> longClickHandler = NoOpLongHandlerSecond.INSTANCE;

    public ReadingListNestedAdapter(TimeFormatter timeFormatter,
                                    LabelFactory inflaterControl,
                                    ScoutNavigator navigation,
                                    PopupMenuCreator popupMenuCreator,
                                    ShareHelper share) {
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(inflaterControl, "inflaterControl");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(popupMenuCreator, "popupMenuCreator");
        Intrinsics.checkNotNullParameter(share, "share");
        // Each delegate gets this adapter, the shared formatter, popup creator and share helper,
        // plus the details function, label inflater and item class for one type; the function and
        // inflater must target the same type as the class beside them.
        addDelegates(
                new FeedItemAdapterDelegate(this,
                        timeFormatter,
                        new EventDetailsFunction(navigation),
                        new EventInflater(inflaterControl),
                        Event.class,
                        popupMenuCreator,
                        share
                ),
                new FeedItemAdapterDelegate(this,
                        timeFormatter,
                        new NewsDetailsFunction(navigation),
                        new NewsInflater(inflaterControl),
                        News.class,
                        popupMenuCreator,
                        share
                ),
                new FeedItemAdapterDelegate(this,
                        timeFormatter,
                        new ProjectDetailsFunction(navigation),
                        new ProjectInflater(inflaterControl),
                        Project.class,
                        popupMenuCreator,
                        share
                ),
                new FeedItemAdapterDelegate(this,
                        timeFormatter,
                        new PublicationDetailsFunction(navigation),
                        new PublicationInflater(inflaterControl),
                        Publication.class,
                        popupMenuCreator,
                        share
                ),
                new FeedItemAdapterDelegate(
                        this,
                        timeFormatter,
                        new ScoutNewsDetailsFunction(navigation),
                        new ScoutNewsInflater(inflaterControl),
                        ScoutNews.class,
                        popupMenuCreator,
                        share
                ),
                new FeedItemAdapterDelegate(
                        this,
                        timeFormatter,
                        new ScoutPlaceDetailsFunction(navigation),
                        new ScoutPlaceInflater(inflaterControl),
                        ScoutPlace.class,
                        popupMenuCreator,
                        share
                )
        );
    }

    @Override
    public UserStatus getUserStatus() {
        return userStatus;
    }

    /**
     * Lets FeedAdapter create the holder; when it is an ActionMenuViewHolder, it passes the
     * current click handler as the delete callback and the long-click handler as the report
     * callback, and any other holder is returned unchanged.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        ActionMenuViewHolder actionMenuViewHolder;
        holder = super.onCreateViewHolder(parent, viewType);
        // The conditional cast yields null for holders of other types, so callbacks are set only
        // on action-menu holders.
        actionMenuViewHolder = (ActionMenuViewHolder) (!(holder instanceof ActionMenuViewHolder) ? null : holder);
        if (actionMenuViewHolder != null) {
            // The handler object is read now, so a later setClickHandler does not reach holders
            // already created; set handlers before holders are made.
            actionMenuViewHolder.setOnDeleteCallback(getClickHandler());
        }
        // The same type test is repeated for the report callback and gives the same holder as
        // above.
        actionMenuViewHolder = (ActionMenuViewHolder) (!(holder instanceof ActionMenuViewHolder) ? null : holder);
        if (actionMenuViewHolder != null) {
            actionMenuViewHolder.setOnReportCallback(getLongClickHandler());
        }
        return holder;
    }

    @Override
    public void setUserStatus(UserStatus userStatus) {
        // Rejects null, so getUserStatus never returns null.
        Intrinsics.checkNotNullParameter(userStatus, "<set-?>");
        this.userStatus = userStatus;
    }

    /**
     * The stored handler may accept any supertype of Long; the unchecked cast only narrows its
     * declared type, and a Long passed to it still fits.
     */
    public Function1<Long, Unit> getClickHandler() {
        return (Function1<Long, Unit>) clickHandler;
    }

    public Function1<Long, Unit> getLongClickHandler() {
        return (Function1<Long, Unit>) longClickHandler;
    }

    /**
     * Rejects null; the new handler reaches only holders created after this call.
     */
    public void setClickHandler(Function1<? super Long, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        clickHandler = handler;
    }

    /**
     * Rejects null; as with the click handler, only holders created afterwards receive it.
     */
    public void setLongClickHandler(Function1<? super Long, Unit> longHandler) {
        Intrinsics.checkNotNullParameter(longHandler, "<set-?>");
        longClickHandler = longHandler;
    }
}

/*
 * Adapter delegate that claims list positions whose item class equals a configured type and
 * creates ActionMenuViewHolder instances for them. It holds the collaborators each holder needs
 * and hands the same instances to every holder it creates. Those collaborators are time
 * formatting, user status control, the details-opening function, the popup creator and the share
 * helper. Each holder's view is built by inflaterFunc from the parent group.
 */
package com.zalnolin.scout.presentation.feed2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.presentation.common.PopupMenuCreator;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;
import com.zalnolin.scout.presentation.feed.UserStatusControl;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.navigation.ActivityStarter;

public final class FeedItemAdapterDelegate<T extends ScoutFeedItem> extends ListItemDelegate<ScoutFeedItem, ActionMenuViewHolder> {
    private final UserStatusControl userStatusControl;
    private final TimeFormatter timeFormatter;
    private final Function1<? super Long, ? extends ActivityStarter> detailsOpenFunc;
    private final Function1<? super ViewGroup, ? extends View> inflaterFunc;
    private final Class<T> type;
    private final PopupMenuCreator popupMenuCreator;
    private final app.share.ShareHelper share;

    public FeedItemAdapterDelegate(UserStatusControl userStatusControl, TimeFormatter timeFormatter, Function1<? super Long, ? extends ActivityStarter> detailsOpenFunc, Function1<? super ViewGroup, ? extends View> inflaterFunc, Class<T> type, PopupMenuCreator popupMenuCreator, app.share.ShareHelper share) {
        this.userStatusControl = userStatusControl;
        this.timeFormatter = timeFormatter;
        this.detailsOpenFunc = detailsOpenFunc;
        this.inflaterFunc = inflaterFunc;
        this.type = type;
        this.popupMenuCreator = popupMenuCreator;
        this.share = share;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Argument order follows the holder's constructor, with timeFormatter before
        // userStatusControl.
        return new ActionMenuViewHolder(this.inflaterFunc.invoke(viewGroup), this.timeFormatter, this.userStatusControl, this.detailsOpenFunc, this.popupMenuCreator, this.share);
    }

    @Override
    protected boolean isForViewType(List<? extends ScoutFeedItem> list, int i) {
        // This is exact class equality, not instanceof. If type is A, an item whose class is a
        // subclass of A returns false and is not claimed here.
        return Intrinsics.areEqual(list.get(i).getClass(), this.type);
    }
}

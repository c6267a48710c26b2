/*
 * Adapter delegate that claims list positions holding a Publication and creates
 * PublicationViewHolder instances for them. Each cell view comes from PublicationCellControl. The
 * time formatter, navigator, share helper and user status control are passed unchanged into every
 * new holder. The Object-typed isForViewType forwards to the List overload, which performs the
 * type check.
 */
package com.zalnolin.scout.presentation.publications;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.publications.Publication;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.List;

public final class PublicationAdapterDelegate extends ListItemDelegate {
    private final TimeFormatter timeFormatter;
    private final PublicationCellControl inflaterControl;
    private final ScoutNavigator navigation;
    private final app.share.ShareHelper share;
    private final UserStatusControl userStatusControl;

    public PublicationAdapterDelegate(TimeFormatter timeFormatter, PublicationCellControl inflaterControl, ScoutNavigator navigation, app.share.ShareHelper share, UserStatusControl userStatusControl) {
        this.timeFormatter = timeFormatter;
        this.inflaterControl = inflaterControl;
        this.navigation = navigation;
        this.share = share;
        this.userStatusControl = userStatusControl;
    }

    @Override
    public boolean isForViewType(Object obj, int i) {
        // The unchecked cast requires obj to be a List, otherwise a ClassCastException is thrown.
        return isForViewType((List) obj, i);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Argument order follows the holder's constructor, with user status control before the
        // time formatter.
        return new PublicationViewHolder(this.inflaterControl.createPublicationLabel(viewGroup), this.userStatusControl, this.timeFormatter, this.navigation, this.share);
    }

    protected boolean isForViewType(List<Publication> list, int i) {
        // Because this uses instanceof, subclasses of Publication match too, and a null entry
        // yields false.
        return list.get(i) instanceof Publication;
    }
}

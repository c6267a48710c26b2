/*
 * Plugs place entries into a feed list: isForViewType accepts a position whose element is a
 * ScoutPlace, and onCreateViewHolder builds a PlaceViewHolder around a label from
 * createScoutPlaceLabel. It mirrors the news adapter but hands its holders a LocationFormatter in
 * place of a time formatter.
 */
package com.zalnolin.scout.presentation.place;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.label.LabelFactory;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.List;

public final class PlaceAdapter extends ListItemDelegate {
    private final LocationFormatter locationFormatter;

    private final LabelFactory inflaterControl;

    private final ShareHelper share;

    private final ScoutNavigator navigation;

    private final UserStatusControl userStatusControl;

    public PlaceAdapter(LocationFormatter locationFormatter, 
                        LabelFactory inflaterControl, 
                        ShareHelper share, 
                        ScoutNavigator navigation, 
                        UserStatusControl userStatusControl) {
        super();
        this.locationFormatter = locationFormatter;
        this.inflaterControl = inflaterControl;
        this.share = share;
        this.navigation = navigation;
        this.userStatusControl = userStatusControl;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        // The raw cast passes the untyped list on, and only the element at position is
        // type-checked, so other feed types may share the list.
        return isPlaceItem((List)items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlaceViewHolder(inflaterControl.createScoutPlaceLabel(parent), 
                locationFormatter, share, navigation, userStatusControl);
    }

    protected boolean isPlaceItem(List<ScoutPlace> items, int position) {
        // Returns false for null or any non-place element, while List.get throws
        // IndexOutOfBoundsException for a position outside the list.
        return items.get(position) instanceof ScoutPlace;
    }
}

package com.zalnolin.scout.presentation.user_profile.aboutme;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import g.b0.KProperty;
import g.y.d.Intrinsics;
import g.y.d.Reflection;
import g.y.d.o;

import org.scout.android.R;

/**
 * Every row uses one layout, single_scouting_history_item, whatever view type is passed.
 */
public final class ScoutingHistoryAdapter extends SimpleDiffAdapter<ScoutingHistoryEvent> {
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.single_scouting_history_item;
    }

    /**
     * The view type i is ignored, and every row gets the same holder class.
     */
    @Override
    public ScoutingHistoryViewHolder createHolder(View view, int i) {
        Intrinsics.e(view, "view");
        return new ScoutingHistoryViewHolder(view);
    }

    public static final class ScoutingHistoryViewHolder extends ItemViewHolder<ScoutingHistoryEvent> {
        // Property references handed to the view delegates
        static final KProperty[] delegatedProperties;

        static {
            // Two slots, one per bound text view. Slot 0 is read by getYearDisplay and slot 1 by
            // getTitleDisplay, and the indexes must stay in step.
            KProperty[] properties = new KProperty[2];
            o yearProperty = new o(ScoutingHistoryViewHolder.class, "yearDisplay", "getYearDisplay()Landroid/widget/TextView;", 0);
            Reflection.d(yearProperty);
            properties[0] = yearProperty;
            o titleProperty = new o(ScoutingHistoryViewHolder.class, "titleDisplay", "getTitleDisplay()Landroid/widget/TextView;", 0);
            Reflection.d(titleProperty);
            properties[1] = titleProperty;
            delegatedProperties = properties;
        }

        /**
         * Looks up R.id.history_years inside this holder's item view.
         */
        private final g.z.a_2 yearDisplay = c.e.a.a.a_2.h(this, R.id.history_years);

        public final TextView getYearDisplay() {
            return (TextView) this.yearDisplay.a(this, delegatedProperties[0]);
        }

        /**
         * Looks up R.id.history_desc inside this holder's item view.
         */
        private final g.z.a_2 titleDisplay = c.e.a.a.a_2.h(this, R.id.history_desc);

        public final TextView getTitleDisplay() {
            return (TextView) this.titleDisplay.a(this, delegatedProperties[1]);
        }

        @Override
        public void bind(ScoutingHistoryEvent scoutingHistoryEvent) {
            Intrinsics.e(scoutingHistoryEvent, "item");
            // Start and end year are joined with " - ". Example: 2010 and 2014 show as "2010 -
            // 2014".
            getYearDisplay().setText(scoutingHistoryEvent.getStartYear() + " - " + scoutingHistoryEvent.getEndYear());
            getTitleDisplay().setText(scoutingHistoryEvent.getTitle());
        }

        /**
         * The item view is passed to the superclass, which backs the two view lookups above.
         */
        public ScoutingHistoryViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "view");
        }
    }
}

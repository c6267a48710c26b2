/*
 * Feeds scouting history events into list rows. Every row is inflated from one layout and bound by
 * a holder that shows the year range and the title. The holder reaches its two text views through
 * bindView delegates, and each delegate takes its matching property reference from
 * delegatedProperties.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import org.scout.android.R;

public final class ScoutingHistoryAdapter extends SimpleDiffAdapter<ScoutingHistoryEvent> {
    @Override
    public int getLayoutRes(int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return R.layout.single_scouting_history_item;
    }

    @Override
    public ScoutingHistoryViewHolder createHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The int argument is ignored, so every holder is of the same type.
        return new ScoutingHistoryViewHolder(view);
    }

    public static final class ScoutingHistoryViewHolder extends ItemViewHolder<ScoutingHistoryEvent> {
        // Property references handed to the view delegates
        static final KProperty[] delegatedProperties;

        static {
            // Index 0 is the year view and index 1 is the title view; the getters below must use
            // the same indices.
            KProperty[] properties = new KProperty[2];
            PropertyReference1Impl yearProperty = new PropertyReference1Impl(ScoutingHistoryViewHolder.class, "yearDisplay", "getYearDisplay()Landroid/widget/TextView;", 0);
            Reflection.property1(yearProperty);
            properties[0] = yearProperty;
            PropertyReference1Impl titleProperty = new PropertyReference1Impl(ScoutingHistoryViewHolder.class, "titleDisplay", "getTitleDisplay()Landroid/widget/TextView;", 0);
            Reflection.property1(titleProperty);
            properties[1] = titleProperty;
            delegatedProperties = properties;
        }

        private final kotlin.properties.ReadOnlyProperty yearDisplay = lib.binding.ViewBinder.bindView(this, R.id.history_years);

        public final TextView getYearDisplay() {
            return (TextView) this.yearDisplay.getValue(this, delegatedProperties[0]);
        }

        private final kotlin.properties.ReadOnlyProperty titleDisplay = lib.binding.ViewBinder.bindView(this, R.id.history_desc);

        public final TextView getTitleDisplay() {
            return (TextView) this.titleDisplay.getValue(this, delegatedProperties[1]);
        }

        @Override
        public void bind(ScoutingHistoryEvent scoutingHistoryEvent) {
            Intrinsics.checkNotNullParameter(scoutingHistoryEvent, "item");
            // Joins the two years with " - ": a start of 2010 and an end of 2015 show as "2010 -
            // 2015".
            getYearDisplay().setText(scoutingHistoryEvent.getStartYear() + " - " + scoutingHistoryEvent.getEndYear());
            getTitleDisplay().setText(scoutingHistoryEvent.getTitle());
        }

        public ScoutingHistoryViewHolder(View view) {
            super(view);
            // The item view goes to the superclass first, as Java requires, and the null check
            // follows it.
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}

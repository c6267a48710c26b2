/*
 * Shows each Audience as a single framed text item that holds its name. The list handling comes
 * from SimpleDiffAdapter. This class supplies only the item layout, the holder factory and the
 * bind step.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class AudienceAdapter extends SimpleDiffAdapter<Audience> {
    public static final class AudienceViewHolder extends ItemViewHolder<Audience> {

        private final ReadOnlyProperty audienceView;
        /**
         * Property reference handed to getValue so the audienceView delegate can resolve its view.
         * It is the only entry, at index 0, which the getter reads.
         */
        static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AudienceViewHolder.class, "audienceView", "getAudienceView()Landroid/widget/TextView;", 0))};

        public final TextView getAudienceView() {
            return (TextView) this.audienceView.getValue(this, properties[0]);
        }

        @Override
        public void bind(Audience item) {
            getAudienceView().setText(item.getName());
        }

        public AudienceViewHolder(View view) {
            super(view);
            // R.id.itemText has to be present in single_framed_item, the layout that getLayoutRes
            // names.
            this.audienceView = ViewBinder.bindView(this, R.id.itemText);
        }
    }

    public AudienceAdapter() {

    }

    @Override
    public int getLayoutRes(int viewType) {
        // Every item uses the same layout, whatever viewType is passed in.
        return R.layout.single_framed_item;
    }

    @Override
    public AudienceViewHolder createHolder(View view, int viewType) {
        return new AudienceViewHolder(view);
    }
}

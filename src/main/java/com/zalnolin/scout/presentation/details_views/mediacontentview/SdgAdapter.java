/*
 * Shows each SDG as a single text item that holds its title. The list handling comes from
 * SimpleDiffAdapter, and this class supplies only the item layout, the holder factory and the bind
 * step.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class SdgAdapter extends SimpleDiffAdapter<SDG> {
    public static final class SdgViewHolder extends ItemViewHolder<SDG> {

        private final ReadOnlyProperty tagView;
        /**
         * Property reference handed to getValue so the tagView delegate can resolve its view. It
         * is the only entry, at index 0.
         */
        static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SdgViewHolder.class, "tagView", "getTagView()Landroid/widget/TextView;", 0))};

        public final TextView getTagView() {
            return (TextView) this.tagView.getValue(this, properties[0]);
        }

        @Override
        public void bind(SDG item) {
            // The holder shows the SDG's title, not a name field.
            getTagView().setText(item.getTitle());
        }

        public SdgViewHolder(View view) {
            super(view);
            // R.id.sdgName has to be present in single_sdg_item, the layout that getLayoutRes
            // names.
            this.tagView = ViewBinder.bindView(this, R.id.sdgName);
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Every item uses the same layout, whatever viewType is passed in.
        return R.layout.single_sdg_item;
    }

    @Override
    public SdgViewHolder createHolder(View view, int viewType) {
        return new SdgViewHolder(view);
    }
}

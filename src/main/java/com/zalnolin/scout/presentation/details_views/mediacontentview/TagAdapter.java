/*
 * Shows each Tag as a single text item that holds its name. The list handling comes from
 * SimpleDiffAdapter, and this class supplies only the item layout, the holder factory and the bind
 * step.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.feed.Tag;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class TagAdapter extends SimpleDiffAdapter<Tag> {
    public static final class TagViewHolder extends ItemViewHolder<Tag> {

        private final ReadOnlyProperty tagView;
        /**
         * Property reference handed to getValue so the tagView delegate can resolve its view. It
         * is the only entry, at index 0, which the getter reads.
         */
        static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(TagViewHolder.class, "tagView", "getTagView()Landroid/widget/TextView;", 0))};

        public final TextView getTagView() {
            return (TextView) this.tagView.getValue(this, properties[0]);
        }

        @Override
        public void bind(Tag item) {
            getTagView().setText(item.getName());
        }

        public TagViewHolder(View view) {
            super(view);
            // R.id.tagName has to be present in single_tag_item, the layout that getLayoutRes
            // names.
            this.tagView = ViewBinder.bindView(this, R.id.tagName);
        }
    }

    public TagAdapter() {

    }

    @Override
    public int getLayoutRes(int viewType) {
        // Every item uses the same layout, whatever viewType is passed in.
        return R.layout.single_tag_item;
    }

    @Override
    public TagViewHolder createHolder(View view, int viewType) {
        return new TagViewHolder(view);
    }
}

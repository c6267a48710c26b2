/*
 * Grid adapter for draft photos, where every row uses the same image item layout. Each holder gets
 * the adapter's click and long-click handlers when it is created. On bind it loads the photo with
 * Glide, shows the checkbox only while the item is pending, and mirrors the item's checked flag.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import lib.binding.ViewBinder;

import org.scout.android.R;

public class CreateSelectPhotosAdapter extends ClickableAdapter<CreateSelectPhotosItem> {

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.single_create_select_photos_image_item;
    }

    @Override
    public ImageViewHolder createHolder(View view, int viewType) {
        ImageViewHolder holder = new ImageViewHolder(view);

        // Handlers are attached once per holder, not on each bind, so the same callbacks serve
        // every item the holder later shows.
        holder.setOnClick(getOnItemClick());
        holder.setOnLongClick(getOnItemLongClick());

        return holder;
    }

    public static final class ImageViewHolder extends ClickableItemViewHolder<CreateSelectPhotosItem> {
        /**
         * Property references passed to the view bindings' getValue; index 0 is imageDisplay and
         * index 1 is checkbox, and the getters below rely on that order.
         */
        static final KProperty[] delegatedProperties;

        static {
            PropertyReference1Impl imageDisplayProperty = new PropertyReference1Impl(ImageViewHolder.class, "imageDisplay", "getImageDisplay()Landroid/widget/ImageView;", 0);
            Reflection.property1(imageDisplayProperty);
            PropertyReference1Impl checkboxProperty = new PropertyReference1Impl(ImageViewHolder.class, "checkbox", "getCheckbox()Landroid/widget/CheckBox;", 0);
            Reflection.property1(checkboxProperty);
            delegatedProperties = new KProperty[] {
                    imageDisplayProperty,
                    checkboxProperty
            };
        }

        /**
         * Both bindings look up their views by id in the item layout, so the layout must contain
         * imageView and checkbox ids.
         */
        private final ReadOnlyProperty imageDisplay = ViewBinder.bindView(this, R.id.imageView);
        private final ReadOnlyProperty checkbox = ViewBinder.bindView(this, R.id.checkbox);

        public ImageViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(CreateSelectPhotosItem item) {
            super.bind(item);

            // The checkbox is visible only for pending items; a non-pending item still has its
            // checked state set but it is not shown.
            ViewExtensionsKt.setVisible(getCheckbox2(), item.isPending());
            getCheckbox2().setChecked(item.isChecked());

            // The image is loaded from getImageUrl, which returns the item's url rather than its
            // thumbnail.
            Glide
                    .with(itemView.getContext())
                    .load(item.getImageUrl())
                    .into(getImageDisplay2());
        }

        public final ImageView getImageDisplay2() {
            // The cast assumes the view with id imageView in the item layout is an ImageView.
            return (ImageView) imageDisplay.getValue(this, delegatedProperties[0]);
        }

        public final CheckBox getCheckbox2() {
            return (CheckBox) checkbox.getValue(this, delegatedProperties[1]);
        }
    }
}

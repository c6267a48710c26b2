package com.zalnolin.scout.presentation.create_select_photos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import g.b0.f_2;
import g.y.d.o;
import g.y.d.q;
import g.z.a_2;

import lib.binding.ViewBindingExtensionsKt;

import org.scout.android.R;

public class CreateSelectPhotosAdapter extends ClickableAdapter<CreateSelectPhotosItem> {

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.single_create_select_photos_image_item;
    }

    @Override
    public ImageViewHolder createHolder(View view, int viewType) {
        ImageViewHolder holder = new ImageViewHolder(view);

        // Every holder gets the adapter's current click and long-click callbacks when created.
        holder.setOnClick(getOnItemClick());
        holder.setOnLongClick(getOnItemLongClick());

        return holder;
    }

    public static final class ImageViewHolder extends ClickableItemViewHolder<CreateSelectPhotosItem> {
        static final f_2[] delegatedProperties;

        static {
            o imageDisplayProperty = new o(ImageViewHolder.class, "imageDisplay", "getImageDisplay()Landroid/widget/ImageView;", 0);
            q.d(imageDisplayProperty);
            o checkboxProperty = new o(ImageViewHolder.class, "checkbox", "getCheckbox()Landroid/widget/CheckBox;", 0);
            q.d(checkboxProperty);
            // The getters rely on this order: index 0 is imageDisplay and index 1 is checkbox.
            delegatedProperties = new f_2[] {
                    imageDisplayProperty,
                    checkboxProperty
            };
        }

        private final a_2 imageDisplay = ViewBindingExtensionsKt.bindView(this, R.id.imageView);
        private final a_2 checkbox = ViewBindingExtensionsKt.bindView(this, R.id.checkbox);

        public ImageViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(CreateSelectPhotosItem item) {
            super.bind(item);

            // Both checkbox visibility and checked state are set on every bind, so nothing from an
            // earlier item carries over. The checkbox shows only for pending items.
            ViewExtensionsKt.setVisible(getCheckbox2(), item.isPending());
            getCheckbox2().setChecked(item.isChecked());

            // The full url is loaded; the thumbnail field is never used here.
            Glide
                    .with(itemView.getContext())
                    .load(item.getImageUrl())
                    .into(getImageDisplay2());
        }

        public final ImageView getImageDisplay2() {
            return (ImageView) imageDisplay.a(this, delegatedProperties[0]);
        }

        public final CheckBox getCheckbox2() {
            return (CheckBox) checkbox.a(this, delegatedProperties[1]);
        }
    }
}

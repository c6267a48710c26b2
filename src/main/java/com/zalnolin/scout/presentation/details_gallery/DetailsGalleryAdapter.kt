/*
 * Shows details gallery items as thumbnail images in a clickable list. Every view type uses the
 * same layout. Each holder gets the adapter's onItemClick when it is created, lets the base class
 * bind the item, and then loads the item's thumbnail into its root view.
 */
package com.zalnolin.scout.presentation.details_gallery

import android.view.View
import android.widget.ImageView
import com.zalnolin.scout.domain.model.details.DetailsGalleryItem
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder
import com.zalnolin.scout.presentation.common.extensions.loadImage
import org.scout.android.R

open class DetailsGalleryAdapter : ClickableAdapter<DetailsGalleryItem>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.single_details_gallery_image_item

    override fun createHolder(view: View, viewType: Int): DetailsGalleryViewHolder {
        return DetailsGalleryViewHolder(view).also { it.setOnClick(onItemClick) }
    }

    class DetailsGalleryViewHolder(view: View): ClickableItemViewHolder<DetailsGalleryItem>(view) {
        /**
         * The layout's root view must be an ImageView, or this cast throws a ClassCastException
         * when the holder is created.
         */
        private val imageView = itemView as ImageView

        override fun bind(item: DetailsGalleryItem) {
            super.bind(item)
            loadImage(imageView, item.thumbnail)
        }
    }
}

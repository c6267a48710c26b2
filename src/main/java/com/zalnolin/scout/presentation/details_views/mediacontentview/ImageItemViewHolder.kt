/*
 * Binds a feed Image to a clickable list row. The base class binds the item first. Then the
 * thumbnail URL is loaded cropped with rounded corners, with the gallery placeholder drawable
 * passed as the placeholder.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview

import android.view.View
import com.zalnolin.scout.domain.model.feed.Image
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder
import com.zalnolin.scout.presentation.common.extensions.loadCroppedRoundedImage
import org.scout.android.R

class ImageItemViewHolder(view: View): ClickableItemViewHolder<Image>(view) {
    /**
     * The row's root view must be a RoundedCornersScrimImageView, or this cast throws when the
     * holder is created.
     */
    private val imageView = itemView as RoundedCornersScrimImageView

    override fun bind(item: Image) {
        super.bind(item)
        loadCroppedRoundedImage(imageView, item.thumbnailUrl, R.drawable.gallery_image_placeholder)
    }
}

/*
 * Shows one FlickrAlbum as a cover image, a title and a pluralised photo count. Each of the three
 * views is read through its ViewBinder delegate together with the matching KProperty from the
 * static properties array, so the field, the array index and the getter must stay in step. bind()
 * forwards to the clickable base holder first, then fills in the cover, title and count.
 */
package com.zalnolin.scout.presentation.gallery.flickr2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.image.ResourcesKt;
import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class FlickrAlbumViewHolder extends ClickableItemViewHolder<FlickrAlbum> {
    // Property references used by the delegated view bindings below
    static final KProperty[] properties;
    private final ReadOnlyProperty titleTextView = ViewBinder.bindView(this, R.id.flickrAlbumTitle);
    private final ReadOnlyProperty photoCountTextView = ViewBinder.bindView(this, R.id.flickrAlbumImageCount);
    private final ReadOnlyProperty albumCoverImageView = ViewBinder.bindView(this, R.id.flickrAlbumCoverImage);

    static {
        // The indexes are fixed: 0 is the title, 1 the photo count and 2 the cover image; the
        // getters below read exactly these slots.
        KProperty[] propertyArray = new KProperty[3];
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(FlickrAlbumViewHolder.class, "titleTextView", "getTitleTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(titleProperty);
        propertyArray[0] = titleProperty;
        PropertyReference1Impl photoCountProperty = new PropertyReference1Impl(FlickrAlbumViewHolder.class, "photoCountTextView", "getPhotoCountTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(photoCountProperty);
        propertyArray[1] = photoCountProperty;
        PropertyReference1Impl albumCoverProperty = new PropertyReference1Impl(FlickrAlbumViewHolder.class, "albumCoverImageView", "getAlbumCoverImageView()Lcom/zalnolin/scout/presentation/common/RoundedCornersScrimImageView;", 0);
        Reflection.property1(albumCoverProperty);
        propertyArray[2] = albumCoverProperty;
        properties = propertyArray;
    }

    public FlickrAlbumViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The resources come from the count view's context, and count is passed to
     * getQuantityStringForcedZero twice, once as each of its last two arguments.
     */
    private final String formatPhotoCount(int resId, int count) {
        Context context = getPhotoCountTextView().getContext();
        Resources resources = context.getResources();
        return ResourcesKt.getQuantityStringForcedZero(resources, resId, count, count);
    }

    @Override // com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder
    public void bind(FlickrAlbum item) {
        super.bind(item);
        ImageViewExtensionsKt.loadCroppedRoundedImage(getAlbumCoverImageView(), item.getPrimaryImageUrl(), R.drawable.flickr_image_placeholder);
        getTitleTextView().setText(item.getTitle());
        // The photo count arrives as a string and is parsed with Integer.parseInt, so "12" gives
        // 12. A non-numeric value such as "12a" throws NumberFormatException after the cover and
        // title are already set, leaving the count text unchanged.
        getPhotoCountTextView().setText(formatPhotoCount(R.plurals.photos_count_format, Integer.parseInt(item.getPhotoCount())));
    }

    public final RoundedCornersScrimImageView getAlbumCoverImageView() {
        // The cast requires the flickrAlbumCoverImage view in the layout to be a
        // RoundedCornersScrimImageView; any other type throws ClassCastException.
        return (RoundedCornersScrimImageView) this.albumCoverImageView.getValue(this, properties[2]);
    }

    public final TextView getPhotoCountTextView() {
        return (TextView) this.photoCountTextView.getValue(this, properties[1]);
    }

    public final TextView getTitleTextView() {
        return (TextView) this.titleTextView.getValue(this, properties[0]);
    }
}

/*
 * Row holder for one playlist video, showing its title, duration and thumbnail. Views are looked
 * up through ViewBinder bindings, and each getter passes its binding the matching
 * delegatedProperties entry. The adapter decides the row's decoration after bind: it shows a
 * shadow on the last row and a divider on every row before it.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylistItem;
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public final class YoutubeVideoViewHolder extends ClickableItemViewHolder<YoutubePlaylistItem> {

    // Property descriptors passed to the view bindings
    static final KProperty[] delegatedProperties;

    private final ReadOnlyProperty titleView = ViewBinder.bind(this, R.id.youtubeVideoTitle);
    /**
     * Bound to R.id.youtubeVideoViewCount, and bind writes the item's duration into it.
     */
    private final ReadOnlyProperty durationView = ViewBinder.bind(this, R.id.youtubeVideoViewCount);
    private final ReadOnlyProperty thumbView = ViewBinder.bind(this, R.id.youtubeVideoThumb);
    private final ReadOnlyProperty divider = ViewBinder.bind(this, R.id.youtubeVideoDivider);
    private final ReadOnlyProperty shadow = ViewBinder.bind(this, R.id.youtubeVideoShadow);

    static {
        // Slot order must match the getters: 0 title, 1 duration, 2 thumbnail, 3 divider, 4
        // shadow.
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl titleViewRef = new PropertyReference1Impl(YoutubeVideoViewHolder.class,
                "titleView", "getTitleView()Landroid/widget/TextView;", 0);
        Reflection.property1(titleViewRef);
        properties[0] = titleViewRef;
        PropertyReference1Impl durationViewRef = new PropertyReference1Impl(YoutubeVideoViewHolder.class,
                "durationView", "getDurationView()Landroid/widget/TextView;", 0);
        Reflection.property1(durationViewRef);
        properties[1] = durationViewRef;
        PropertyReference1Impl thumbViewRef = new PropertyReference1Impl(YoutubeVideoViewHolder.class,
                "thumbView",
                "getThumbView()Lcom/zalnolin/scout/presentation/common/RoundedCornersScrimImageView;", 0);
        Reflection.property1(thumbViewRef);
        properties[2] = thumbViewRef;
        PropertyReference1Impl dividerRef = new PropertyReference1Impl(YoutubeVideoViewHolder.class,
                "divider", "getDivider()Landroid/view/View;", 0);
        Reflection.property1(dividerRef);
        properties[3] = dividerRef;
        PropertyReference1Impl shadowRef = new PropertyReference1Impl(YoutubeVideoViewHolder.class,
                "shadow", "getShadow()Landroid/view/View;", 0);
        Reflection.property1(shadowRef);
        properties[4] = shadowRef;
        delegatedProperties = properties;
    }

    public YoutubeVideoViewHolder(View view) {
        super(view);
    }

    public final TextView getTitleView() {
        return (TextView) titleView.getValue(this, delegatedProperties[0]);
    }

    public final TextView getDurationView() {
        return (TextView) durationView.getValue(this, delegatedProperties[1]);
    }

    public final RoundedCornersScrimImageView getThumbView() {
        return (RoundedCornersScrimImageView) thumbView.getValue(this, delegatedProperties[2]);
    }

    public final View getDivider() {
        return (View) divider.getValue(this, delegatedProperties[3]);
    }

    public final View getShadow() {
        return (View) shadow.getValue(this, delegatedProperties[4]);
    }

    @Override
    public void bind(YoutubePlaylistItem item) {
        // super.bind runs first, before the fields below are filled.
        super.bind(item);

        getTitleView().setText(item.getTitle());
        getDurationView().setText(item.getDuration());
        // gallery_image_placeholder is passed as the placeholder drawable alongside the thumbnail
        // URL.
        ImageViewExtensionsKt.loadCroppedRoundedImage(
                getThumbView(),
                item.getThumbUrl(),
                R.drawable.gallery_image_placeholder
        );
    }

    public final void setShadowVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden shadow takes up no space.
        getShadow().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setDividerVisible(boolean visible) {
        // The divider is likewise set to GONE when hidden, taking no layout space.
        getDivider().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}

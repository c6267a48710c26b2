/*
 * Row holder for the playlist header at the top of the list, showing the item's title in a
 * TextView and its description in a ReadMoreView. Views are looked up through ViewBinder bindings,
 * and each getter passes its binding the matching entry of delegatedProperties.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylistItem;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.read_more_view.ReadMoreView;

import lib.binding.ViewBinder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public final class YoutubePlaylistHeaderViewHolder extends ClickableItemViewHolder<YoutubePlaylistItem> {

    // Property descriptors passed to the view bindings
    static final KProperty[] delegatedProperties;

    private final ReadOnlyProperty titleView = ViewBinder.bind(this, R.id.youtubePlaylistHeaderTitle);
    private final ReadOnlyProperty descriptionView = ViewBinder.bind(this, R.id.youtubePlaylistHeaderDescription);

    static {
        // Slot order must match the getters: index 0 is the title view and index 1 the description
        // view. Swapping them would hand each binding the other's descriptor.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl titleViewRef = new PropertyReference1Impl(YoutubePlaylistHeaderViewHolder.class,
                "titleView", "getTitleView()Landroid/widget/TextView;", 0);
        Reflection.property1(titleViewRef);
        properties[0] = titleViewRef;
        PropertyReference1Impl descriptionViewRef = new PropertyReference1Impl(YoutubePlaylistHeaderViewHolder.class,
                "descriptionView",
                "getDescriptionView()Lcom/zalnolin/scout/presentation/common/read_more_view/ReadMoreView;", 0);
        Reflection.property1(descriptionViewRef);
        properties[1] = descriptionViewRef;
        delegatedProperties = properties;
    }

    public YoutubePlaylistHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(YoutubePlaylistItem item) {
        // The adapter builds this holder only for YoutubePlaylistHeader items, so the item here is
        // always the header.
        getTitleView().setText(item.getTitle());
        getDescriptionView().setDescription(item.getDescription());
    }

    public final ReadMoreView getDescriptionView() {
        return (ReadMoreView) descriptionView.getValue(this, delegatedProperties[1]);
    }

    public final TextView getTitleView() {
        return (TextView) titleView.getValue(this, delegatedProperties[0]);
    }

}

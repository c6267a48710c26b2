/*
 * Binds one YoutubePlaylist to a tile: a cropped, rounded thumbnail with a placeholder drawable,
 * the title, and a plural-aware video count. The three views are reached through ViewBinder
 * read-only properties, and each getter passes a fixed entry of the static properties array, so
 * the getters and the array indexes must stay in step. Count formatting reads Resources from the
 * count view's own context, so it needs no separate Context.
 */
package com.zalnolin.scout.presentation.gallery.youtube;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.youtube.YoutubePlaylist;
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import app.image.ResourcesKt;
import lib.binding.ViewBinder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public final class YoutubePlaylistViewHolder extends ClickableItemViewHolder<YoutubePlaylist> {

  /**
   * Each property field pairs with one getter and one properties slot: image with 0, title with 1,
   * count with 2.
   */
  private final ReadOnlyProperty imageProperty
      = ViewBinder.bindView(this, R.id.youtubePlaylistImage);

  private final ReadOnlyProperty titleProperty
      = ViewBinder.bindView(this, R.id.youtubePlaylistTitle);

  private final ReadOnlyProperty countProperty
      = ViewBinder.bindView(this, R.id.youtubePlaylistCount);

  public YoutubePlaylistViewHolder(View view) {
    super(view);
  }

  @Override
  public void bind(YoutubePlaylist item) {
    super.bind(item);
    ImageViewExtensionsKt.loadCroppedRoundedImage(getImage(), item.getThumbnailUrl(), R.drawable.gallery_image_placeholder);
    getTitleView().setText(item.getTitle());
    // The (int) cast narrows the count, dropping bits of any value outside int range; for a count
    // of 3 the helper picks the plural form for 3 and fills 3 into it.
    getVideosCount().setText(formatVideosCount(R.plurals.videos_count_format, (int)item.getCount()));
  }

  public final RoundedCornersScrimImageView getImage() {
    return (RoundedCornersScrimImageView) imageProperty.getValue(this, properties[0]);
  }

  public final TextView getTitleView() {
    return (TextView) titleProperty.getValue(this, properties[1]);
  }

  public final TextView getVideosCount() {
    return (TextView) countProperty.getValue(this, properties[2]);
  }

  private String formatVideosCount(int quantityStringId, int videosCount) {
    // The same number is passed twice, once to choose the plural form and once as the single
    // format argument.
    return ResourcesKt.getQuantityStringForcedZero(getVideosCount().getContext().getResources(), quantityStringId, videosCount, videosCount);
  }

  /**
   * Property references handed to every getValue call; their order must match the indexes used by
   * the three getters.
   */
  static final KProperty[] properties;

  static {
    // Built once when the class loads, before any holder can call a getter that indexes into the
    // array.
    KProperty[] kProperties = new KProperty[3];
    PropertyReference1Impl image = new PropertyReference1Impl(YoutubePlaylistViewHolder.class, "image", "getImage()Lcom/zalnolin/scout/presentation/common/RoundedCornersScrimImageView;", 0);
    Reflection.property1(image);
    kProperties[0] = image;
    PropertyReference1Impl titleView = new PropertyReference1Impl(YoutubePlaylistViewHolder.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0);
    Reflection.property1(titleView);
    kProperties[1] = titleView;
    PropertyReference1Impl videosCount = new PropertyReference1Impl(YoutubePlaylistViewHolder.class, "videosCount", "getVideosCount()Landroid/widget/TextView;", 0);
    Reflection.property1(videosCount);
    kProperties[2] = videosCount;
    properties = kProperties;
  }
}

/*
 * Row holder that shows one FlickrPhoto as a rounded, cropped thumbnail. The image view is reached
 * through a ViewBinder delegate whose getter passes the single KProperty in properties. bind runs
 * the superclass bind before loading the image.
 */
package com.zalnolin.scout.presentation.album_details.photo;

import android.view.View;

import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhoto;
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class PhotoViewHolder extends ClickableItemViewHolder<FlickrPhoto> {
  private final kotlin.properties.ReadOnlyProperty photoImageView$delegate =
      lib.binding.ViewBinder.bindView(this, R.id.albumDetailsImageView);

  /**
   * Index 0 is the only entry the static block creates.
   */
  public final RoundedCornersScrimImageView getPhotoImageView() {
    return (RoundedCornersScrimImageView) this.photoImageView$delegate.getValue(this, properties[0]);
  }

  @Override
  public void bind(FlickrPhoto item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The superclass bind runs before the image load, unlike the header holder, which skips it.
    super.bind(item);
    // Loads the small image URL cropped and rounded, with flickr_image_placeholder as the
    // placeholder drawable.
    ImageViewExtensionsKt.loadCroppedRoundedImage(
        getPhotoImageView(),
        item.getImageUrlSmall(),
        R.drawable.flickr_image_placeholder);
  }

  /**
   * Assigned once in the static block, with one entry for photoImageView.
   */
  static final KProperty[] properties;

  static {
    PropertyReference1Impl property0 = new PropertyReference1Impl(PhotoViewHolder.class, "photoImageView",
        "getPhotoImageView()Lcom/zalnolin/scout/presentation/common/RoundedCornersScrimImageView;",
        0);
    Reflection.property1(property0);
    properties = new KProperty[] {property0};
  }

  /**
   * The parameter check runs after super(view), because the superclass constructor call must come
   * first.
   */
  public PhotoViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }
}

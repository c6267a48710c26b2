package com.zalnolin.scout.presentation.album_details.photo;

import android.view.View;

import com.zalnolin.scout.domain.model.gallery.flickr_photo.FlickrPhoto;
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;

import g.b0.f_2;
import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;

import org.scout.android.R;

/**
 * Shows one FlickrPhoto in a photo cell of the album grid.
 */
public class PhotoViewHolder extends ClickableItemViewHolder<FlickrPhoto> {
  private final g.z.a_2 photoImageView$delegate =
      c.e.a.a.a_2.h(this, R.id.albumDetailsImageView);

  public final RoundedCornersScrimImageView getPhotoImageView() {
    return (RoundedCornersScrimImageView) this.photoImageView$delegate.a(this, properties[0]);
  }

  @Override
  public void bind(FlickrPhoto item) {
    k_2.e(item, "item");
    // The base bind runs before the image load starts.
    super.bind(item);
    // Uses the small image URL, with flickr_image_placeholder passed as the placeholder drawable.
    ImageViewExtensionsKt.loadCroppedRoundedImage(
        getPhotoImageView(),
        item.getImageUrlSmall(),
        R.drawable.flickr_image_placeholder);
  }

  /**
   * Assigned only in the static block below. The getter reads entry 0, so that entry must hold the
   * photoImageView property.
   */
  static final f_2[] properties;

  static {
    o property0 = new o(PhotoViewHolder.class, "photoImageView",
        "getPhotoImageView()Lcom/zalnolin/scout/presentation/common/RoundedCornersScrimImageView;",
        0);
    q.d(property0);
    properties = new f_2[] {property0};
  }

  public PhotoViewHolder(View view) {
    k_2.e(view, "view");
    super(view);
  }
}

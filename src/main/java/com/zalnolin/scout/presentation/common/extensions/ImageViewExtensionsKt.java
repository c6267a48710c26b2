package com.zalnolin.scout.presentation.common.extensions;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.o.q;
import com.bumptech.glide.load.q.d.z;
import com.bumptech.glide.q.f_2;
import com.bumptech.glide.q.j.h_2;
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView;

import g.s;
import g.y.c.a_2;
import g.y.d.k_2;

public final class ImageViewExtensionsKt {
    /**
     * When f_2.h accepts imagePath, the placeholder is set directly and no request starts.
     * Otherwise placeholderResId goes through f_2.l0 and f_2.m0 before f_2.h0 is applied.
     */
    public static final void loadCroppedImage(ImageView $this$loadAndCropImageWithPlaceholder, String imagePath, int placeholderResId) {
        k_2.e($this$loadAndCropImageWithPlaceholder, "$this$loadAndCropImageWithPlaceholder");
        k_2.e(imagePath, "imagePath");
        if (g.d0.f_2.h(imagePath)) {
            $this$loadAndCropImageWithPlaceholder.setImageResource(placeholderResId);
            return;
        }
        i_2 request = b_2.t($this$loadAndCropImageWithPlaceholder.getContext()).s(imagePath).a(f_2.l0(placeholderResId)).a(f_2.m0(placeholderResId)).a(f_2.h0());
        k_2.d(request.s0($this$loadAndCropImageWithPlaceholder), "Glide.with(context)\n    …              .into(this)");
    }

    /**
     * Has the same blank-path branch and options as loadCroppedImage, plus an optional corner
     * radius from the view.
     */
    public static final void loadCroppedRoundedImage(RoundedCornersScrimImageView $this$loadAndCropImageWithPlaceholder, String imagePath, int placeholderResId) {
        k_2.e($this$loadAndCropImageWithPlaceholder, "$this$loadAndCropImageWithPlaceholder");
        k_2.e(imagePath, "imagePath");
        if (g.d0.f_2.h(imagePath)) {
            $this$loadAndCropImageWithPlaceholder.setImageResource(placeholderResId);
            return;
        }
        i_2 request = b_2.t($this$loadAndCropImageWithPlaceholder.getContext()).s(imagePath).a(f_2.l0(placeholderResId)).a(f_2.m0(placeholderResId)).a(f_2.h0());
        // Rounding is added only for a positive radius. The float is truncated to int, so 12.7
        // becomes 12.
        if ($this$loadAndCropImageWithPlaceholder.getCornerRadius() > 0) {
            request.a(new f_2().c0(new z((int) $this$loadAndCropImageWithPlaceholder.getCornerRadius())));
        }
        k_2.d(request.s0($this$loadAndCropImageWithPlaceholder), "Glide.with(context)\n    …              .into(this)");
    }

    /**
     * There is no blank-path check and no placeholder here, so imagePath always reaches the
     * request.
     */
    public static final void loadImage(ImageView $this$loadImage, String imagePath) {
        k_2.e($this$loadImage, "$this$loadImage");
        k_2.e(imagePath, "imagePath");
        b_2.t($this$loadImage.getContext()).s(imagePath).s0($this$loadImage);
    }

    /**
     * A blank path sets the placeholder resource. Any other path uses the shared request from
     * prepareLoadImageRequest.
     */
    public static final void loadImageOrPlaceholder(ImageView $this$loadImageOrPlaceholder, String imagePath, int placeholderResId) {
        k_2.e($this$loadImageOrPlaceholder, "$this$loadImageOrPlaceholder");
        k_2.e(imagePath, "imagePath");
        if (g.d0.f_2.h(imagePath)) {
            $this$loadImageOrPlaceholder.setImageResource(placeholderResId);
        } else {
            k_2.d(prepareLoadImageRequest($this$loadImageOrPlaceholder, imagePath, placeholderResId).s0($this$loadImageOrPlaceholder), "prepareLoadImageRequest(…              .into(this)");
        }
    }

    /**
     * onLoaded is called only from the success callback. A blank path and a failed load never call
     * it.
     */
    public static final void loadImageOrPlaceholderWithCallback(final ImageView $this$loadImageOrPlaceholder, String imagePath, int placeholderResId, final a_2<s> onLoaded) {
        k_2.e($this$loadImageOrPlaceholder, "$this$loadImageOrPlaceholder");
        k_2.e(imagePath, "imagePath");
        k_2.e(onLoaded, "onLoaded");
        if (g.d0.f_2.h(imagePath)) {
            $this$loadImageOrPlaceholder.setImageResource(placeholderResId);
            return;
        }
        // Same two placeholder options as prepareLoadImageRequest, but without f_2.h0.
        i_2 request = b_2.t($this$loadImageOrPlaceholder.getContext()).s(imagePath).a(f_2.m0(placeholderResId)).a(f_2.l0(placeholderResId));
        request.u0(new com.bumptech.glide.q.e_2<Drawable>() {
            @Override
            public boolean b(q exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean a(Drawable resource, Object model, h_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                onLoaded.invoke();
                return false;
            }
        });
        k_2.d(request.s0($this$loadImageOrPlaceholder), "Glide.with(context)\n    …              .into(this)");
    }

    /**
     * Builds on prepareLoadImageRequest and adds f_2.i0 only in this variant.
     */
    public static final void loadRoundedImageOrPlaceholder(ImageView $this$loadImageOrPlaceholderRounded, String imagePath, int placeholderResId) {
        k_2.e($this$loadImageOrPlaceholderRounded, "$this$loadImageOrPlaceholderRounded");
        k_2.e(imagePath, "imagePath");
        if (g.d0.f_2.h(imagePath)) {
            $this$loadImageOrPlaceholderRounded.setImageResource(placeholderResId);
            return;
        }
        i_2 request = prepareLoadImageRequest($this$loadImageOrPlaceholderRounded, imagePath, placeholderResId);
        k_2.d(request.a(f_2.i0()).s0($this$loadImageOrPlaceholderRounded), "prepareLoadImageRequest(…              .into(this)");
    }

    /**
     * Neither callback runs for a blank imagePath. In that case only the placeholder resource is
     * set.
     */
    public static final void loadImageWithThumbnailOrPlaceholder(final ImageView $this$loadImageWithThumbnailOrPlaceholder, String imagePath, String thumbnailPath, int placeholderResId, final a_2<s> onLoadFailed, final a_2<s> onLoadSucceeded) {
        k_2.e($this$loadImageWithThumbnailOrPlaceholder, "$this$loadImageWithThumbnailOrPlaceholder");
        k_2.e(imagePath, "imagePath");
        k_2.e(thumbnailPath, "thumbnailPath");
        k_2.e(onLoadFailed, "onLoadFailed");
        k_2.e(onLoadSucceeded, "onLoadSucceeded");
        if (g.d0.f_2.h(imagePath)) {
            $this$loadImageWithThumbnailOrPlaceholder.setImageResource(placeholderResId);
            return;
        }
        i_2 request = b_2.t($this$loadImageWithThumbnailOrPlaceholder.getContext()).s(imagePath);
        // thumbnailPath gets no blank check, unlike imagePath.
        request.z0(b_2.t($this$loadImageWithThumbnailOrPlaceholder.getContext()).s(thumbnailPath));
        // Only f_2.l0 is applied to the main request. f_2.m0 and f_2.h0 from the other loaders are
        // absent.
        i_2 mainRequest = request.a(f_2.l0(placeholderResId));
        mainRequest.u0(new com.bumptech.glide.q.e_2<Drawable>() {
            @Override
            public boolean b(q exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
                // A failed full image still counts as loaded when the thumbnail is shown
                ($this$loadImageWithThumbnailOrPlaceholder.getDrawable() == null ? onLoadFailed : onLoadSucceeded).invoke();
                return false;
            }

            @Override
            public boolean a(Drawable resource, Object model, h_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                // The success callback always reports success, whatever was shown before.
                onLoadSucceeded.invoke();
                return false;
            }
        });
        k_2.d(mainRequest.s0($this$loadImageWithThumbnailOrPlaceholder), "Glide.with(context)\n    …              .into(this)");
    }

    /**
     * This is the shared base for loadImageOrPlaceholder and loadRoundedImageOrPlaceholder.
     * Callers add further options and the target.
     */
    private static final i_2<Drawable> prepareLoadImageRequest(ImageView $this$prepareLoadImageRequest, String imagePath, int placeholderResId) {
        i_2 request = b_2.t($this$prepareLoadImageRequest.getContext()).s(imagePath).a(f_2.m0(placeholderResId)).a(f_2.l0(placeholderResId));
        k_2.d(request, "Glide.with(context)\n    …rrorOf(placeholderResId))");
        return request;
    }
}

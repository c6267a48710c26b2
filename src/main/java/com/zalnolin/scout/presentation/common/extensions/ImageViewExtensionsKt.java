/*
 * Loads images from a path or URL into image views through Glide, in variants that differ in crop,
 * corner shape, placeholder handling and callbacks. Every variant except loadImage first checks
 * the path. A blank path sets the placeholder resource directly and starts no request. Otherwise a
 * request builder is assembled, given any transforms, listeners or thumbnail, and then bound to
 * the view with into. prepareLoadImageRequest holds the shared error-plus-placeholder setup used
 * by the plain and circle-cropped variants, and each listener returns false so Glide still handles
 * the result on the view itself.
 */
package com.zalnolin.scout.presentation.common.extensions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewExtensionsKt {
    /**
     * Shows placeholderResId while loading and again if loading fails, and center-crops the loaded
     * image to the view's bounds.
     */
    public static final void loadCroppedImage(ImageView $this$loadAndCropImageWithPlaceholder, String imagePath, int placeholderResId) {
        Intrinsics.checkNotNullParameter($this$loadAndCropImageWithPlaceholder, "$this$loadAndCropImageWithPlaceholder");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        // isBlank treats whitespace-only paths like empty ones, so "  " shows the placeholder
        // without starting a Glide request.
        if (kotlin.text.StringsKt.isBlank(imagePath)) {
            $this$loadAndCropImageWithPlaceholder.setImageResource(placeholderResId);
            return;
        }
        RequestBuilder request = Glide.with($this$loadAndCropImageWithPlaceholder.getContext()).load(imagePath).apply(RequestOptions.placeholderOf(placeholderResId)).apply(RequestOptions.errorOf(placeholderResId)).apply(RequestOptions.centerCropTransform());
        Intrinsics.checkNotNullExpressionValue(request.into($this$loadAndCropImageWithPlaceholder), "Glide.with(context)\n    …              .into(this)");
    }

    /**
     * Works like loadCroppedImage, but also reads the view's corner radius and, when it is
     * positive, rounds the image's corners to match.
     */
    public static final void loadCroppedRoundedImage(RoundedCornersScrimImageView $this$loadAndCropImageWithPlaceholder, String imagePath, int placeholderResId) {
        Intrinsics.checkNotNullParameter($this$loadAndCropImageWithPlaceholder, "$this$loadAndCropImageWithPlaceholder");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        if (kotlin.text.StringsKt.isBlank(imagePath)) {
            $this$loadAndCropImageWithPlaceholder.setImageResource(placeholderResId);
            return;
        }
        RequestBuilder request = Glide.with($this$loadAndCropImageWithPlaceholder.getContext()).load(imagePath).apply(RequestOptions.placeholderOf(placeholderResId)).apply(RequestOptions.errorOf(placeholderResId)).apply(RequestOptions.centerCropTransform());
        if ($this$loadAndCropImageWithPlaceholder.getCornerRadius() > 0) {
            // Center crop runs before the rounding, so the corners are cut on the cropped result.
            // The float radius is truncated, so a radius of 12.7 rounds the corners by 12.
            request.apply(new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners((int) $this$loadAndCropImageWithPlaceholder.getCornerRadius()))));
        }
        Intrinsics.checkNotNullExpressionValue(request.into($this$loadAndCropImageWithPlaceholder), "Glide.with(context)\n    …              .into(this)");
    }

    /**
     * A plain load with no blank-path check, placeholder, error image or explicit transform; a
     * blank path goes straight to Glide.
     */
    public static final void loadImage(ImageView $this$loadImage, String imagePath) {
        Intrinsics.checkNotNullParameter($this$loadImage, "$this$loadImage");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Glide.with($this$loadImage.getContext()).load(imagePath).into($this$loadImage);
    }

    /**
     * Uses the shared request from prepareLoadImageRequest with no explicit transform added.
     */
    public static final void loadImageOrPlaceholder(ImageView $this$loadImageOrPlaceholder, String imagePath, int placeholderResId) {
        Intrinsics.checkNotNullParameter($this$loadImageOrPlaceholder, "$this$loadImageOrPlaceholder");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        if (kotlin.text.StringsKt.isBlank(imagePath)) {
            $this$loadImageOrPlaceholder.setImageResource(placeholderResId);
        } else {
            Intrinsics.checkNotNullExpressionValue(prepareLoadImageRequest($this$loadImageOrPlaceholder, imagePath, placeholderResId).into($this$loadImageOrPlaceholder), "prepareLoadImageRequest(…              .into(this)");
        }
    }

    /**
     * Works like loadImageOrPlaceholder but calls onLoaded once Glide reports the image ready.
     * With a blank path only the placeholder is set and onLoaded is never called.
     */
    public static final void loadImageOrPlaceholderWithCallback(final ImageView $this$loadImageOrPlaceholder, String imagePath, int placeholderResId, final Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter($this$loadImageOrPlaceholder, "$this$loadImageOrPlaceholder");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        if (kotlin.text.StringsKt.isBlank(imagePath)) {
            $this$loadImageOrPlaceholder.setImageResource(placeholderResId);
            return;
        }
        RequestBuilder request = Glide.with($this$loadImageOrPlaceholder.getContext()).load(imagePath).apply(RequestOptions.errorOf(placeholderResId)).apply(RequestOptions.placeholderOf(placeholderResId));
        request.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failure triggers no callback; returning false lets Glide go on to show the
                // error placeholder.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // Runs when the image is ready; returning false lets Glide still set it on the
                // view as usual.
                onLoaded.invoke();
                return false;
            }
        });
        Intrinsics.checkNotNullExpressionValue(request.into($this$loadImageOrPlaceholder), "Glide.with(context)\n    …              .into(this)");
    }

    /**
     * Adds a circle crop to the shared request, so the loaded image is cut to a circle inside the
     * view.
     */
    public static final void loadRoundedImageOrPlaceholder(ImageView $this$loadImageOrPlaceholderRounded, String imagePath, int placeholderResId) {
        Intrinsics.checkNotNullParameter($this$loadImageOrPlaceholderRounded, "$this$loadImageOrPlaceholderRounded");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        if (kotlin.text.StringsKt.isBlank(imagePath)) {
            $this$loadImageOrPlaceholderRounded.setImageResource(placeholderResId);
            return;
        }
        RequestBuilder request = prepareLoadImageRequest($this$loadImageOrPlaceholderRounded, imagePath, placeholderResId);
        Intrinsics.checkNotNullExpressionValue(request.apply(RequestOptions.circleCropTransform()).into($this$loadImageOrPlaceholderRounded), "prepareLoadImageRequest(…              .into(this)");
    }

    /**
     * Loads a full image while also requesting the image at thumbnailPath, and reports the outcome
     * through onLoadFailed or onLoadSucceeded. Only imagePath is checked for blankness;
     * thumbnailPath is passed to Glide as it is. Unlike the other variants, no error image is set.
     */
    public static final void loadImageWithThumbnailOrPlaceholder(final ImageView $this$loadImageWithThumbnailOrPlaceholder, String imagePath, String thumbnailPath, int placeholderResId, final Function0<Unit> onLoadFailed, final Function0<Unit> onLoadSucceeded) {
        Intrinsics.checkNotNullParameter($this$loadImageWithThumbnailOrPlaceholder, "$this$loadImageWithThumbnailOrPlaceholder");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(thumbnailPath, "thumbnailPath");
        Intrinsics.checkNotNullParameter(onLoadFailed, "onLoadFailed");
        Intrinsics.checkNotNullParameter(onLoadSucceeded, "onLoadSucceeded");
        if (kotlin.text.StringsKt.isBlank(imagePath)) {
            $this$loadImageWithThumbnailOrPlaceholder.setImageResource(placeholderResId);
            return;
        }
        RequestBuilder request = Glide.with($this$loadImageWithThumbnailOrPlaceholder.getContext()).load(imagePath);
        // Glide runs the thumbnail request alongside the main one and can show the thumbnail until
        // the full image arrives.
        request.thumbnail(Glide.with($this$loadImageWithThumbnailOrPlaceholder.getContext()).load(thumbnailPath));
        RequestBuilder mainRequest = request.apply(RequestOptions.placeholderOf(placeholderResId));
        mainRequest.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            // getDrawable is read when the failure is reported, so whatever the view shows then
            // decides between the two callbacks; only an empty view reports failure.
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed full image still counts as loaded when the thumbnail is shown
                ($this$loadImageWithThumbnailOrPlaceholder.getDrawable() == null ? onLoadFailed : onLoadSucceeded).invoke();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // Success of the full image always reports onLoadSucceeded, and returning false
                // lets Glide display it.
                onLoadSucceeded.invoke();
                return false;
            }
        });
        Intrinsics.checkNotNullExpressionValue(mainRequest.into($this$loadImageWithThumbnailOrPlaceholder), "Glide.with(context)\n    …              .into(this)");
    }

    /**
     * Shared base for loadImageOrPlaceholder and loadRoundedImageOrPlaceholder. placeholderResId
     * serves as both the loading and the error image, and no transform is added, so callers can
     * add their own.
     */
    private static final RequestBuilder<Drawable> prepareLoadImageRequest(ImageView $this$prepareLoadImageRequest, String imagePath, int placeholderResId) {
        RequestBuilder request = Glide.with($this$prepareLoadImageRequest.getContext()).load(imagePath).apply(RequestOptions.errorOf(placeholderResId)).apply(RequestOptions.placeholderOf(placeholderResId));
        Intrinsics.checkNotNullExpressionValue(request, "Glide.with(context)\n    …rrorOf(placeholderResId))");
        return request;
    }
}

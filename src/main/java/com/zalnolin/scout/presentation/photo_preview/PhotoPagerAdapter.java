/*
 * Feeds a ViewPager with one zoomable PhotoView page per Photo in an internal list. setPhotos
 * refills the list and notifies the pager; instantiateItem then builds the page for a position,
 * caps its zoom through ZoomCalculator, starts loading the original image with the small image as
 * thumbnail and a placeholder drawable, and adds the page to the container. The page view itself
 * is the key object returned to the pager, which is why isViewFromObject compares the two directly
 * and destroyItem removes it as is. Load progress and failure reach the listener through
 * ShowLoadingAction and ShowErrorAction.
 */
package com.zalnolin.scout.presentation.photo_preview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import com.zalnolin.scout.domain.model.photo_preview.Photo;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.scout.android.R;

/**
 * An adapter provides access to photos data items.
 *
 * <b>Note:</b> The {@link PhotoPagerAdapter} is supposed to be bound to the {@link androidx.viewpager.widget.ViewPager}
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final ZoomCalculator zoomCalculator;
    /**
     * Always the same list instance; setPhotos refills it in place instead of replacing it.
     */
    private final ArrayList<Photo> photos;

    /**
     * Null until setListener is called; the load actions check for null and then do nothing.
     */
    private PhotoPreviewContract listener;

    public PhotoPagerAdapter(ZoomCalculator zoomCalculator) {
        super();
        Intrinsics.checkNotNullParameter(zoomCalculator, "zoomCalculator");
        this.zoomCalculator = zoomCalculator;
        this.photos = new ArrayList<>();
    }

    /**
     * Static accessor for the private listener so the separate action classes read it when a load
     * event fires, which picks up a listener set after the page was built.
     */
    public static final PhotoPreviewContract getListener(PhotoPagerAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object someObject) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(someObject, "someObject");
        // The object is the view that instantiateItem returned, so it can be removed from the
        // container directly.
        container.removeView((View) someObject);
    }

    @Override
    public int getCount() {
        return getPhotos().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object someObject) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(someObject, "someObject");
        return Intrinsics.areEqual(view, someObject);
    }

    public ArrayList<Photo> getPhotos() {
        return this.photos;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        PhotoView imageView = new PhotoView(container.getContext());
        imageView.setZoomable(true);
        // The view's default maximum scale goes through ZoomCalculator and is replaced by the
        // result.
        imageView.setMaximumScale(this.zoomCalculator.calculateZoom(imageView.getMaximumScale()));
        // position must lie within the list; an out-of-range value throws
        // IndexOutOfBoundsException.
        Photo photo = getPhotos().get(position);
        ImageViewExtensionsKt.loadImageWithThumbnailOrPlaceholder(imageView, photo.getOriginalUrL(), photo.getSmallImageUrl(), R.drawable.flickr_image_placeholder, new ShowLoadingAction(imageView, this, position, container), new ShowErrorAction(imageView, this, position,container));
        // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so each page fills the
        // pager.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    /**
     * Sets the {@link PhotoPreviewContract} listener notified about image load status
     */
    public void setListener(PhotoPreviewContract imageLoadStatusListener) {
        Intrinsics.checkNotNullParameter(imageLoadStatusListener, "imageLoadStatusListener");
        this.listener = imageLoadStatusListener;
    }

    public void setPhotos(List<Photo> photos) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        // Clearing then adding copies the caller's elements, so later changes to the argument list
        // do not reach the adapter.
        getPhotos().clear();
        getPhotos().addAll(photos);
        notifyDataSetChanged();
    }
}

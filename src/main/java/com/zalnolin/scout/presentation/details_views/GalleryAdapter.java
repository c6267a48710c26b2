/*
 * Feeds images to a list adapter built on LimitedListAdapter, with one preview layout for every
 * view type and the constructor's itemCount as the maximum item count. Each created holder gets a
 * click action that wraps every current image as a Photo, packs the list into a bundle and starts
 * the edit screen through the navigator at the clicked image's position.
 */
package com.zalnolin.scout.presentation.details_views;

import android.view.View;

import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.photo_preview.Photo;
import com.zalnolin.scout.presentation.common.adapter.LimitedListAdapter;
import com.zalnolin.scout.presentation.common.bundle.ParcelableListBundler;
import com.zalnolin.scout.presentation.details_views.mediacontentview.ImageItemViewHolder;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.scout.android.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends LimitedListAdapter<Image> {
    private final int itemCount;
    private final ScoutNavigator navigation;
    private final PhotoParcelPacker photoParcelPacker;

    /**
     * itemCount is returned unchanged by getMaxItemCount; navigation and photoParcelPacker are
     * used only when an image is clicked.
     */
    public GalleryAdapter(int itemCount, ScoutNavigator navigation, PhotoParcelPacker photoParcelPacker) {
        super();
        this.itemCount = itemCount;
        this.navigation = navigation;
        this.photoParcelPacker = photoParcelPacker;
    }

    @Override // com.zalnolin.scout.presentation.common.adapter.LimitedListAdapter
    public ImageItemViewHolder createHolder(View view, int viewType) {
        ImageItemViewHolder item = new ImageItemViewHolder(view);
        // Each holder gets its own action, but every action reads the adapter's current items when
        // clicked, not those at creation time.
        item.setOnClick(new ImageClickAction());
        return item;
    }

    @Override // com.zalnolin.scout.presentation.common.adapter.LimitedListAdapter
    public int getLayoutRes(int viewType) {
        return R.layout.single_details_gallery_preview_item;
    }

    @Override // com.zalnolin.scout.presentation.common.adapter.LimitedListAdapter
    public int getMaxItemCount() {
        return this.itemCount;
    }

    // Opens the photo preview with all images, starting at the clicked one.
    private final class ImageClickAction extends Lambda<Unit> implements Function1<Image, Unit> {
        ImageClickAction() {
            super(1);
        }

        @Override
        public final Unit invoke(Image item) {
            ScoutNavigator scoutNavigator = GalleryAdapter.this.navigation;
            // PhotoParcelPacker is assignable to ParcelableListBundler, so toBundle here is the
            // packer's own.
            ParcelableListBundler photoParcelPacker = GalleryAdapter.this.photoParcelPacker;
            List<Image> items = GalleryAdapter.this.getItems();
            // The list is presized to the items' size, since a List is a Collection; 10 would
            // apply only to a non-collection iterable.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Image image : items) {
                arrayList.add(new Photo(image));
            }
            // indexOf finds the first equal image, so for items [a, b, c] a click on b bundles
            // three photos and starts at 1; duplicates resolve to the first match, and an image
            // absent from the list gives -1.
            scoutNavigator.editScreen(photoParcelPacker.toBundle(arrayList), GalleryAdapter.this.getItems().indexOf(item)).start();
            return Unit.INSTANCE;
        }
    }
}

/*
 * Drives the gallery screen. onCreate unpacks the item list from the launch extras and hands it to
 * the view. openPhotoPreview turns that same list into Photo objects and starts the preview screen
 * at the tapped item's position. The items field is the only state the two share, so the preview
 * sees exactly what onCreate stored.
 */
package com.zalnolin.scout.presentation.details_gallery;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.details.DetailsGalleryItem;
import com.zalnolin.scout.domain.model.photo_preview.Photo;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class DetailsGalleryPresenter extends DisposingPresenter<DetailsGalleryView> {

    private final PhotoParcelPacker photoParcelPacker;
    private final GalleryDetailsPacker galleryDetailsPacker;
    private final ScoutNavigator navigation;
    /**
     * Starts empty, so a call to openPhotoPreview before onCreate builds an empty photo list and
     * passes -1 as the index instead of failing on null.
     */
    private List<DetailsGalleryItem> items = CollectionsKt.emptyList();

    public DetailsGalleryPresenter(PhotoParcelPacker photoParcelPacker, GalleryDetailsPacker galleryDetailsPacker,
                                   ErrorHandler errorHandler, ScoutNavigator navigation,
                                   DetailsGalleryView presentedView) {
        super(presentedView);
        this.photoParcelPacker = photoParcelPacker;
        this.galleryDetailsPacker = galleryDetailsPacker;
        this.navigation = navigation;
    }

    @Override
    public void onCreate(Bundle extras, Bundle data, Uri dataUri) {
        items = galleryDetailsPacker.fromBundle(extras);
        getPresentedView().showItems(items);
    }

    public void openPhotoPreview(DetailsGalleryItem currentItem) {
        Iterable<DetailsGalleryItem> iterable = items;

        // Presizes the list to the item count; collectionSizeOrDefault falls back to 10 only for
        // iterables that are not collections.
        ArrayList photos = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Object item : iterable) {
            photos.add(new Photo((DetailsGalleryItem) item));
        }
        // Photos keep the order of items, so the index lines up with them. indexOf returns -1 when
        // currentItem is absent, and the first match when equal items repeat.
        navigation.editScreen(photoParcelPacker.toBundle(photos), items.indexOf(currentItem)).start();
    }

    public void navigateBack() {
        navigation.finish2();
    }
}

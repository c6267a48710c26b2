/*
 * Bundles lists of DetailsGalleryItem under the fixed key "galleryDetails". The bundling itself is
 * inherited, and this class only supplies the key.
 */
package com.zalnolin.scout.presentation.details_gallery;

import com.zalnolin.scout.domain.model.details.DetailsGalleryItem;
import com.zalnolin.scout.presentation.common.bundle.ParcelableListBundler;

public class GalleryDetailsPacker extends ParcelableListBundler<DetailsGalleryItem> {

    private final String key;

    public GalleryDetailsPacker() {
        key = "galleryDetails";
    }

    @Override
    public String getKey() {
        return key;
    }
}

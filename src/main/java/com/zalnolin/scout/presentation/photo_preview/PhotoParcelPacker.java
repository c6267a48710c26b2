/*
 * Bundles lists of Photo under a key equal to this class's canonical name, so a Bundle written by
 * one instance can be read back by another.
 */
package com.zalnolin.scout.presentation.photo_preview;

import com.zalnolin.scout.domain.model.photo_preview.Photo;
import com.zalnolin.scout.presentation.common.bundle.ParcelableListBundler;

import kotlin.jvm.internal.Intrinsics;

public class PhotoParcelPacker extends ParcelableListBundler<Photo> {

    private final String key;

    public PhotoParcelPacker() {
        String canonicalName = PhotoParcelPacker.class.getCanonicalName();
        Intrinsics.checkNotNull(canonicalName);
        key = canonicalName;
    }

    @Override
    public String getKey() {
        return key;
    }
}

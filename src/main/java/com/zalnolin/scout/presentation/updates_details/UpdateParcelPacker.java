/*
 * Packs Update objects through the parcelable bundler under one fixed key, which getKey exposes.
 */
package com.zalnolin.scout.presentation.updates_details;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;

public class UpdateParcelPacker extends ParcelableBundler<Update> {
    private final String key = "update_details_info_extra";

    @Override
    public String getKey() {
        return this.key;
    }
}

/*
 * Builds a selection item from one photo path, using that same path for both url and thumbnail.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import io.reactivex.functions.Function;

final class ItemMapper<T, R> implements Function<String, CreateSelectPhotosItem> {
    public static final ItemMapper instance = new ItemMapper();

    @Override
    public final CreateSelectPhotosItem apply(String it) {
        return new CreateSelectPhotosItem(it, it);
    }
}

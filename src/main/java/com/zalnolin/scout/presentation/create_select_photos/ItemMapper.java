package com.zalnolin.scout.presentation.create_select_photos;

import e.b.s.e_2;

final class ItemMapper<T, R> implements e_2<String, CreateSelectPhotosItem> {
    public static final ItemMapper instance = new ItemMapper();

    @Override
    public final CreateSelectPhotosItem a(String it) {
        // One string fills both url and thumbnail, so equality depends only on it.
        return new CreateSelectPhotosItem(it, it);
    }
}

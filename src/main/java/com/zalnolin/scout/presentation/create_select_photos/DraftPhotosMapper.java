package com.zalnolin.scout.presentation.create_select_photos;

import com.zalnolin.scout.domain.model.Draft;

import e.b.i_2;
import e.b.j_2;
import e.b.s.e_2;

/**
 * Maps a loaded draft to its photo strings, which ItemMapper then converts.
 */
final class DraftPhotosMapper<T, R> implements e_2<Draft, j_2<? extends String>> {
    public final static DraftPhotosMapper instance = new DraftPhotosMapper();

    @Override
    public final j_2<? extends String> a(Draft draft) {
        return i_2.e(draft.getPhotos());
    }
}

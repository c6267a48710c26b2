package com.zalnolin.scout.presentation.create_select_videos;

import com.zalnolin.scout.domain.model.Draft;

import e.b.i_2;
import e.b.j_2;
import e.b.s.e_2;

/**
 * Reads draft.getVideos(). It keeps no state, so the single shared INSTANCE is reused.
 */
final class DraftVideosMapper<T, R> implements e_2<Draft, j_2<? extends String>> {
    public static final DraftVideosMapper INSTANCE = new DraftVideosMapper();

    @Override
    public final j_2<? extends String> a(Draft draft) {
        return i_2.e(draft.getVideos());
    }
}

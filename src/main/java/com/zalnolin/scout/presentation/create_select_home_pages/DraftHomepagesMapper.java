package com.zalnolin.scout.presentation.create_select_home_pages;

import com.zalnolin.scout.domain.model.Draft;

import e.b.i_2;
import e.b.j_2;
import e.b.s.e_2;

final class DraftHomepagesMapper<T, R> implements e_2<Draft, j_2<? extends String>> {

    /**
     * One shared instance, used without type arguments by HomePagesDraftModel.
     */
    static final DraftHomepagesMapper instance = new DraftHomepagesMapper<>();

    @Override
    public final j_2<? extends String> a(Draft draft) {
        // The draft is dereferenced directly, so a null draft throws here.
        return i_2.e(draft.getHomepages());
    }
}

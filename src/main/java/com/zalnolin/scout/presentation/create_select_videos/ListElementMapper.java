package com.zalnolin.scout.presentation.create_select_videos;

import com.zalnolin.scout.domain.model.create.ListElement;

import e.b.s.e_2;

final class ListElementMapper<T, R> implements e_2<String, ListElement> {
    public static final ListElementMapper INSTANCE = new ListElementMapper();

    @Override
    public final ListElement a(String it) {
        // Only the URL comes from the input. The remaining constructor arguments are fixed as null
        // and 2.
        return new ListElement(it, null, 2, null);
    }
}

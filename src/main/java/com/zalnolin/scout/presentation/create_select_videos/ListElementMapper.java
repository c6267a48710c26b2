package com.zalnolin.scout.presentation.create_select_videos;

import com.zalnolin.scout.domain.model.create.ListElement;

import io.reactivex.functions.Function;

final class ListElementMapper<T, R> implements Function<String, ListElement> {
    public static final ListElementMapper INSTANCE = new ListElementMapper();

    @Override
    public final ListElement apply(String it) {
        // Only the URL comes from the input. The subtitle is left empty.
        return new ListElement(it, "");
    }
}

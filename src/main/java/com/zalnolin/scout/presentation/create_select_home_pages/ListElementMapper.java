package com.zalnolin.scout.presentation.create_select_home_pages;

import com.zalnolin.scout.domain.model.create.ListElement;

import e.b.s.e_2;

final class ListElementMapper<T, R> implements e_2<String, ListElement> {

    static final ListElementMapper instance = new ListElementMapper<>();

    @Override
    public final ListElement a(String it) {
        // Only the URL varies; the other arguments are the same for every element.
        return new ListElement(it, null, 2, null);
    }

}

/*
 * RxJava function that wraps one homepage string in a ListElement, passing an empty string as the
 * second constructor argument.
 */
package com.zalnolin.scout.presentation.create_select_home_pages;

import com.zalnolin.scout.domain.model.create.ListElement;

import io.reactivex.functions.Function;

final class ListElementMapper<T, R> implements Function<String, ListElement> {

    static final ListElementMapper instance = new ListElementMapper<>();

    @Override
    public final ListElement apply(String it) {
        return new ListElement(it, "");
    }

}

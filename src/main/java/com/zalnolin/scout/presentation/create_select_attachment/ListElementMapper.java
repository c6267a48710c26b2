package com.zalnolin.scout.presentation.create_select_attachment;

import com.zalnolin.scout.domain.model.create.ListElement;

import io.reactivex.functions.Function;

/**
 * Second step of getList: wraps each bare attachment path as a ListElement. It holds no state, so
 * one INSTANCE is shared.
 */
final class ListElementMapper<T, R> implements Function<String, ListElement> {

  public static final ListElementMapper INSTANCE = new ListElementMapper<String, ListElement>();

  private ListElementMapper() {
  }

  @Override
  public final ListElement apply(String it) {
    // Default-arguments constructor: mask 2 leaves the second argument at its default
    return new ListElement(it, null, 2, null);
  }
}

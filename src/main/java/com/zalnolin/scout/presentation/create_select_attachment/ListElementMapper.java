/*
 * Map step that wraps each attachment path in a ListElement; the model's getList() uses it after
 * the draft is flattened.
 */
package com.zalnolin.scout.presentation.create_select_attachment;

import com.zalnolin.scout.domain.model.create.ListElement;

import io.reactivex.functions.Function;

final class ListElementMapper<T, R> implements Function<String, ListElement> {

  public static final ListElementMapper INSTANCE = new ListElementMapper<String, ListElement>();

  private ListElementMapper() {
  }

  @Override
  public final ListElement apply(String it) {
    // The subtitle is left empty
    return new ListElement(it, "");
  }
}

/*
 * Flat-map step that turns one Draft into an Observable emitting its attachment paths one by one.
 */
package com.zalnolin.scout.presentation.create_select_attachment;

import com.zalnolin.scout.domain.model.Draft;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class DraftAttachmentsMapper<T, R> implements Function<Draft, ObservableSource<? extends String>> {

  public static final DraftAttachmentsMapper INSTANCE = new DraftAttachmentsMapper<Draft, String>();

  private DraftAttachmentsMapper() {
  }

  @Override
  public final ObservableSource<? extends String> apply(Draft draft) {
    // An empty attachment list gives an Observable that completes without emitting anything.
    return Observable.fromIterable(draft.getAttachments());
  }
}

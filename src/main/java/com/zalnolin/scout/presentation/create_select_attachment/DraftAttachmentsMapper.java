package com.zalnolin.scout.presentation.create_select_attachment;

import com.zalnolin.scout.domain.model.Draft;

import e.b.i_2;
import e.b.j_2;
import e.b.s.e_2;

/**
 * First step of getList: maps one draft to its attachment paths. It holds no state, so the single
 * INSTANCE serves every call.
 */
final class DraftAttachmentsMapper<T, R> implements e_2<Draft, j_2<? extends String>> {

  public static final DraftAttachmentsMapper INSTANCE = new DraftAttachmentsMapper<Draft, String>();

  private DraftAttachmentsMapper() {
  }

  @Override
  public final j_2<? extends String> a(Draft draft) {
    return i_2.e(draft.getAttachments());
  }
}

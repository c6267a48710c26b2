/*
 * List model behind the attachment screen: it adds and removes attachment paths on the current
 * draft through use cases, and reads the draft back as list elements.
 */
package com.zalnolin.scout.presentation.create_select_attachment;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetAttachment;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.create.ListElement;
import com.zalnolin.scout.presentation.list.ListModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class CreateSelectAttachmentModel implements ListModel {

  private final GetDraftUseCase availableDraftUseCase;
  private final UpdateDraftUseCase updateDraftUseCase;
  private final SetAttachment removeDraftAttachmentUseCase;

  public CreateSelectAttachmentModel(GetDraftUseCase getAvailableDraftUseCase,
      UpdateDraftUseCase updateDraftUseCase, SetAttachment removeDraftAttachmentUseCase) {
    this.availableDraftUseCase = getAvailableDraftUseCase;
    this.updateDraftUseCase = updateDraftUseCase;
    this.removeDraftAttachmentUseCase = removeDraftAttachmentUseCase;
  }

  @Override
  public Completable addElement(String element, String subtitle) {
    // The subtitle argument is ignored; only the path reaches the update use case.
    return updateDraftUseCase.withAttachmentPath(element).execute();
  }

  @Override
  public Completable removeElement(String path) {
    // Removal goes through the SetAttachment use case held in removeDraftAttachmentUseCase.
    return removeDraftAttachmentUseCase.withAttachmentPath(path).execute();
  }

  /**
   * Elements follow the order of draft.getAttachments(). A draft with no attachments yields an
   * empty list, and an error from the draft use case fails the Single.
   */
  @Override
  public Single<List<ListElement>> getList() {
    // Draft -> its attachment paths -> list elements, collected into one list
    return availableDraftUseCase.execute()
        .flatMapObservable(DraftAttachmentsMapper.INSTANCE)
        .map(ListElementMapper.INSTANCE)
        .toList();
  }
}

package com.zalnolin.scout.presentation.create_publication_files;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetPublicationPath;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.ListElement;
import com.zalnolin.scout.presentation.list.ListModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * ListModel backed by the current draft. The entries are the draft's publication file paths, and
 * add and remove write a path back through a draft use case.
 */
public class CreatePublicationFilesModel implements ListModel {

  private final GetDraftUseCase getDraftUseCase;
  private final UpdateDraftUseCase updateDraftUseCase;
  private final SetPublicationPath removePublicationPathUseCase;

  public CreatePublicationFilesModel(GetDraftUseCase getDraftUseCase,
      UpdateDraftUseCase updateDraftUseCase, SetPublicationPath removePublicationPathUseCase) {
    this.getDraftUseCase = getDraftUseCase;
    this.updateDraftUseCase = updateDraftUseCase;
    this.removePublicationPathUseCase = removePublicationPathUseCase;
  }

  @Override
  public Completable addElement(String element, String subtitle) {
    // Only the path reaches the draft. The subtitle is not forwarded.
    return updateDraftUseCase.withPublicationFilePath(element).execute();
  }

  @Override
  public Completable removeElement(String path) {
    return removePublicationPathUseCase.withPublicationPath(path).execute();
  }

  @Override
  public Single<List<ListElement>> getList() {
    // Draft -> its publication paths -> list elements, collected into one list
    return getDraftUseCase.execute()
        .flatMapObservable((Draft draft) -> Observable.fromIterable(draft.getPublications()))
        .map((String path) -> new ListElement(path, ""))
        .toList();
  }
}

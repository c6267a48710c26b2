/*
 * Adapts three draft use cases to the list model. Adding and removing each run one use case with a
 * video URL, and getList reads the draft and turns each of its video strings into a list element.
 */
package com.zalnolin.scout.presentation.create_select_videos;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetVideoUrl;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.create.ListElement;
import com.zalnolin.scout.presentation.list.ListModel;

import io.reactivex.Single;

import java.util.List;

public class CreateSelectVideosInteractorImpl implements ListModel {
    private final GetDraftUseCase availableDraftUseCase;
    private final  UpdateDraftUseCase updateDraftUseCase;
    private final  SetVideoUrl clearDraftVideosUseCase;

    public CreateSelectVideosInteractorImpl(GetDraftUseCase getAvailableDraftUseCase, UpdateDraftUseCase updateDraftUseCase, SetVideoUrl clearDraftVideosUseCase) {
        this.availableDraftUseCase = getAvailableDraftUseCase;
        this.updateDraftUseCase = updateDraftUseCase;
        this.clearDraftVideosUseCase = clearDraftVideosUseCase;
    }

    @Override
    public io.reactivex.Completable addElement(String element, String subtitle) {
        // The subtitle argument is ignored; only the URL reaches the use case.
        return updateDraftUseCase.withVideoUrl(element).execute();
    }

    @Override
    public io.reactivex.Completable removeElement(String path) {
        return clearDraftVideosUseCase.withVideoUrl(path).execute();
    }

    @Override
    public Single<List<ListElement>> getList() {
        // The draft's videos are emitted one by one in their iteration order, each is wrapped with
        // an empty subtitle, and all are collected into one list. For example, two URLs give two
        // elements in the same order, and a draft with no videos yields an empty list.
        Single list = this.availableDraftUseCase.execute().flatMapObservable(DraftVideosMapper.INSTANCE).map(ListElementMapper.INSTANCE).toList();
        return list;
    }
}

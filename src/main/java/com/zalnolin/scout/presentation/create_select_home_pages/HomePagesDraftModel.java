/*
 * List model for the home-page screen that delegates each operation to a draft use case. Adding
 * and removing a URL each return a Completable built from a use case. Reading the list fetches the
 * draft and expands its homepages into list elements.
 */
package com.zalnolin.scout.presentation.create_select_home_pages;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetHomepage;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.create.ListElement;
import com.zalnolin.scout.presentation.list.ListModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class HomePagesDraftModel implements ListModel {

    private final GetDraftUseCase getAvailableDraftUseCase;

    private final UpdateDraftUseCase updateDraftUseCase;

    private final SetHomepage removeDraftHomepageUseCase;

    public HomePagesDraftModel(GetDraftUseCase getAvailableDraftUseCase,
                               UpdateDraftUseCase updateDraftUseCase,
                               SetHomepage removeDraftHomepageUseCase) {
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
        this.updateDraftUseCase = updateDraftUseCase;
        this.removeDraftHomepageUseCase = removeDraftHomepageUseCase;
    }

    @Override
    public Completable addElement(String element, String subtitle) {
        // Only the element string reaches the use case, as the homepage URL to set on the draft.
        return updateDraftUseCase
                .withHomepageUrl(element)
                .execute();
    }

    @Override
    public Completable removeElement(String path) {
        return removeDraftHomepageUseCase.withHomepageUrl(path).execute();
    }

    @Override
    public Single<List<ListElement>> getList() {
        // The draft's homepages are flattened, wrapped and collected. For example, homepages [a,
        // b] become [ListElement(a, ""), ListElement(b, "")], in order. A draft with no homepages
        // still emits an empty list rather than an error.
        Single<List<ListElement>> list = getAvailableDraftUseCase
                .execute()
                .flatMapObservable(DraftHomepagesMapper.instance)
                .map(ListElementMapper.instance)
                .toList();
        return list;
    }

}

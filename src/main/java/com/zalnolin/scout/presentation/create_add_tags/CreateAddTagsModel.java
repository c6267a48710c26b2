/*
 * Exposes three draft use cases as Rx streams for the presenter: read the current draft's tags,
 * add a tag, and remove one. Each call builds a fresh stream from the matching use case.
 */
package com.zalnolin.scout.presentation.create_add_tags;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetTag;
import app.domain.usecase.feed.UpdateDraftUseCase;

import io.reactivex.Single;

import io.reactivex.Completable;

import java.util.List;

public class CreateAddTagsModel {
    private final GetDraftUseCase getAvailableDraftUseCase;
    private final UpdateDraftUseCase updateDraftUseCase;
    /**
     * Only removeTag uses this use case; addTag goes through updateDraftUseCase instead.
     */
    private final SetTag removeDraftTagUseCase;

    public CreateAddTagsModel(
        GetDraftUseCase getAvailableDraftUseCase,
        UpdateDraftUseCase updateDraftUseCase,
        SetTag removeDraftTagUseCase) {
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
        this.updateDraftUseCase = updateDraftUseCase;
        this.removeDraftTagUseCase = removeDraftTagUseCase;
    }

    public Completable addTag(String tag) {
        return updateDraftUseCase
            .withTag(tag)
            .execute();
    }

    public Single<List<String>> getTagsList() {
        return getAvailableDraftUseCase
            .execute()
            .map(draft -> draft.getTags());
    }

    public Completable removeTag(String tag) {
        return removeDraftTagUseCase
            .withTag(tag)
            .execute();
    }
}

/*
 * Thin wrapper over two use cases. getDraft returns the current draft as a Single and uploadDraft
 * publishes it as a Completable. Neither method adds logic, so timing, threading and errors come
 * from the use cases.
 */
package com.zalnolin.scout.presentation.create_content_final_screen;

import app.domain.usecase.feed.DraftPublishUseCase;
import app.domain.usecase.feed.GetDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;

import io.reactivex.Completable;

public class CreateContentFinalModel {

    private final GetDraftUseCase availableDraftUseCase;
    private final DraftPublishUseCase uploadDraftUseCase;

    public CreateContentFinalModel(GetDraftUseCase getAvailableDraftUseCase, DraftPublishUseCase uploadDraftUseCase) {
        this.availableDraftUseCase = getAvailableDraftUseCase;
        this.uploadDraftUseCase = uploadDraftUseCase;
    }

    public io.reactivex.Single<Draft> getDraft() {
        return this.availableDraftUseCase.execute();
    }

    public Completable uploadDraft() {
        return this.uploadDraftUseCase.execute();
    }
}

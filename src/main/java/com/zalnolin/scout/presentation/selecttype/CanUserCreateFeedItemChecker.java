package com.zalnolin.scout.presentation.selecttype;

import app.usecase.newspublication.CanPublishNewsEvent;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper around CanPublishNewsEvent. The use case's Single is returned as is, so its
 * emissions and errors reach the caller unchanged.
 */
public class CanUserCreateFeedItemChecker {
    private final CanPublishNewsEvent useCase;

    public CanUserCreateFeedItemChecker(CanPublishNewsEvent canUserCreateNewsEventOrPublicationUseCase) {
        Intrinsics.checkNotNullParameter(canUserCreateNewsEventOrPublicationUseCase, "canUserCreateNewsEventOrPublicationUseCase");
        this.useCase = canUserCreateNewsEventOrPublicationUseCase;
    }

    public Single<Boolean> canUserCreate() {
        return this.useCase.execute();
    }
}

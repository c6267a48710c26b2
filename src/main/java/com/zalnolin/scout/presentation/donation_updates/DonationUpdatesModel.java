/*
 * Thin wrapper over GetProjectUpdatesUseCase that returns a donation's updates as an RxJava
 * Single.
 */
package com.zalnolin.scout.presentation.donation_updates;

import com.zalnolin.scout.domain.model.feed.Update;

import app.usecase.donation.GetProjectUpdatesUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class DonationUpdatesModel {

    private final GetProjectUpdatesUseCase useCase;

    public DonationUpdatesModel(GetProjectUpdatesUseCase getDonationUpdatesUseCase) {
        Intrinsics.checkNotNullParameter(getDonationUpdatesUseCase, "getDonationUpdatesUseCase");
        this.useCase = getDonationUpdatesUseCase;
    }

    public Single<List<Update>> getUpdates(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // withProjectId is called with the id before execute(), then the result is cast to
        // Single<List<Update>>. Any other stream type would fail here with a ClassCastException.
        Single<List<Update>> observable = (Single<List<Update>>) useCase
                .withProjectId(id)
                .execute();
        return observable;
    }
}

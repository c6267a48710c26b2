package com.zalnolin.scout.presentation.donation_updates;

import com.zalnolin.scout.domain.model.feed.Update;

import app.usecase.donation.GetProjectUpdatesUseCase;

import e.b.m;

import g.y.d.k_2;

import java.util.List;

/**
 * Lets the presenter request updates by donation id without touching the use case directly.
 */
public class DonationUpdatesModel {

    private final GetProjectUpdatesUseCase useCase;

    public DonationUpdatesModel(GetProjectUpdatesUseCase getDonationUpdatesUseCase) {
        k_2.e(getDonationUpdatesUseCase, "getDonationUpdatesUseCase");
        this.useCase = getDonationUpdatesUseCase;
    }

    public m<List<Update>> getUpdates(String id) {
        k_2.e(id, "id");
        // Each call configures the use case with this id and executes it, returning a new stream
        // per call.
        m<List<Update>> observable = (m<List<Update>>) useCase
                .withProjectId(id)
                .execute();
        return observable;
    }
}

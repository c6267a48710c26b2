/*
 * Wraps two scout-place use cases as RxJava sources for ScoutNotificationService, which first
 * reads the stored place ids and then hands over the ids it has just notified.
 */
package com.zalnolin.scout.presentation.background;

import app.usecase.scoutplaces.DeleteScoutPlacesUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;

import io.reactivex.Single;

import io.reactivex.Completable;

import java.util.Set;

public class KnownScoutPlacesModel {
    private final ScoutPlaceIdsUseCase getKnownScoutPlacesUseCase;
    private final DeleteScoutPlacesUseCase addToKnownScoutPlacesUseCase;

    public KnownScoutPlacesModel(ScoutPlaceIdsUseCase getKnownScoutPlacesUseCase,
                                 DeleteScoutPlacesUseCase addToKnownScoutPlacesUseCase) {
        this.getKnownScoutPlacesUseCase = getKnownScoutPlacesUseCase;
        this.addToKnownScoutPlacesUseCase = addToKnownScoutPlacesUseCase;
    }

    public Completable addKnownPlaces(Set<Integer> scoutPlaceId) {
        // Passes the set unchanged to the DeleteScoutPlacesUseCase via withScoutPlaceIds and
        // returns that use case's Completable.
        return this.addToKnownScoutPlacesUseCase.withScoutPlaceIds(scoutPlaceId).execute();
    }

    public Single<Set<Integer>> getKnownPlaces() {
        return this.getKnownScoutPlacesUseCase.execute().map(ids -> (Set<Integer>) ids);
    }
}

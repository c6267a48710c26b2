/*
 * Builds the KnownScoutPlacesModel from the place-ids and delete use cases the factory passes in.
 */
package com.zalnolin.scout.presentation.background.notification;

import app.usecase.scoutplaces.DeleteScoutPlacesUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;
import com.zalnolin.scout.presentation.background.BackgroundModule;
import com.zalnolin.scout.presentation.background.KnownScoutPlacesModel;

public class NotificationModule {
    public NotificationModule(BackgroundModule backgroundModule) {
    }

    /**
     * Returns a new model on every call; keeping one per component is done by the component's
     * DoubleCheck wrapper.
     */
    public KnownScoutPlacesModel createPresenter(ScoutPlaceIdsUseCase scoutPlaceIdsUseCase, DeleteScoutPlacesUseCase deleteScoutPlacesUseCase) {
        return new KnownScoutPlacesModel(scoutPlaceIdsUseCase, deleteScoutPlacesUseCase);
    }
}

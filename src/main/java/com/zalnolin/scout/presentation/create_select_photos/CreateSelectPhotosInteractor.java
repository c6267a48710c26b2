/*
 * Gives the presenter one entry point to the draft's photo use cases: reading the draft, adding
 * one photo path, and deleting all photos or a chosen set. Each method sets any needed input on
 * its use case and returns its Single or Completable without subscribing, so no work happens until
 * the caller subscribes.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import app.domain.usecase.feed.DeleteAllPhotosUseCase;
import app.domain.usecase.feed.DeleteDraftItemsUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.domain.model.Draft;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class CreateSelectPhotosInteractor {

    private final GetDraftUseCase getAvailableDraftUseCase;
    private final UpdateDraftUseCase updateDraftUseCase;
    private final DeleteAllPhotosUseCase deleteAllDraftPhotosUseCase;
    private final DeleteDraftItemsUseCase deleteSelectedDraftPhotosUseCase;

    /**
     * Takes the four use cases in a different order from the field declarations; the assignments
     * below match them by name.
     */
    public CreateSelectPhotosInteractor(
            GetDraftUseCase getAvailableDraftUseCase,
            UpdateDraftUseCase updateDraftUseCase,
            DeleteAllPhotosUseCase deleteAllDraftPhotosUseCase,
            DeleteDraftItemsUseCase deleteSelectedDraftPhotosUseCase) {
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
        this.deleteSelectedDraftPhotosUseCase = deleteSelectedDraftPhotosUseCase;
        this.deleteAllDraftPhotosUseCase = deleteAllDraftPhotosUseCase;
        this.updateDraftUseCase = updateDraftUseCase;
    }

    public Single<Draft> getDraft() {
        return getAvailableDraftUseCase.execute();
    }

    public Completable addPhoto(String pathOfImage) {
        // The use case is given the path before execute, so each call sets the path to add before
        // building the Completable.
        return updateDraftUseCase.withPhotoAddress(pathOfImage).execute();
    }

    public Completable deleteAllPhotos() {
        return deleteAllDraftPhotosUseCase.execute();
    }

    public Completable deleteSelectedPhotos(List<String> itemsToDelete) {
        // The list holds image urls, the same strings the presenter collects from checked items.
        return deleteSelectedDraftPhotosUseCase.withItemsToDelete(itemsToDelete).execute();
    }
}

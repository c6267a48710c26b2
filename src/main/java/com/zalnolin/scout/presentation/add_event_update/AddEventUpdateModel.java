/*
 * Configures UpdateEventUseCase for one update and runs it. addUpdate chains the with calls for
 * event, title and description, adds the cover only when a path is present, and returns the use
 * case's Single.
 */
package com.zalnolin.scout.presentation.add_event_update;

import app.usecase.eventupdate.UpdateEventUseCase;

import com.zalnolin.scout.domain.model.feed.Update;

import io.reactivex.Single;

public class AddEventUpdateModel {

    private final UpdateEventUseCase addEventUpdateUseCase;

    public AddEventUpdateModel(UpdateEventUseCase addEventUpdateUseCase) {
        this.addEventUpdateUseCase = addEventUpdateUseCase;
    }

    /**
     * Uploads the cover first when there is one (api/v1/file), then posts the update
     * (api/v1/eventupdate).
     */
    public Single<Update> addUpdate(long eventId, String title, String description, String coverImagePath) {
        UpdateEventUseCase useCase = addEventUpdateUseCase
                .withEventId(eventId)
                .withTitle(title)
                .withDescription(description);
        // A null path means no cover, so no file upload comes before the post.
        if (coverImagePath != null) {
            useCase = useCase.withCoverImagePath(coverImagePath);
        }
        return useCase.execute();
    }
}

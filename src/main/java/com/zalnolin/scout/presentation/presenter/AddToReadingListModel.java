package com.zalnolin.scout.presentation.presenter;

import app.readinglist.ReadingListUpdateUseCase;

import g.y.d.k_2;

/**
 * Holds the reading-list use case and runs it once for each addToReadingList call.
 */
public abstract class AddToReadingListModel {
    private final ReadingListUpdateUseCase addToReadingListUseCase;

    public AddToReadingListModel(ReadingListUpdateUseCase addToReadingListUseCase) {
        k_2.e(addToReadingListUseCase, "addToReadingListUseCase");

        this.addToReadingListUseCase = addToReadingListUseCase;
    }

    /**
     * propertyId is passed to withReadingListId unchanged, and the configured use case is executed
     * at once.
     */
    public e.b.b_2 addToReadingList(long propertyId) {
        return addToReadingListUseCase.withReadingListId(propertyId).execute();
    }
}

/*
 * Turns a property id into the Completable produced by ReadingListUpdateUseCase, so each subclass
 * shares this one call.
 */
package com.zalnolin.scout.presentation.presenter;

import app.readinglist.ReadingListUpdateUseCase;

import kotlin.jvm.internal.Intrinsics;

public abstract class AddToReadingListModel {
    private final ReadingListUpdateUseCase addToReadingListUseCase;

    public AddToReadingListModel(ReadingListUpdateUseCase addToReadingListUseCase) {
        Intrinsics.checkNotNullParameter(addToReadingListUseCase, "addToReadingListUseCase");

        this.addToReadingListUseCase = addToReadingListUseCase;
    }

    /**
     * The id is passed to withReadingListId, and execute on that result gives the Completable the
     * caller subscribes to.
     */
    public io.reactivex.Completable addToReadingList(long propertyId) {
        return addToReadingListUseCase.withReadingListId(propertyId).execute();
    }
}

/*
 * Holds the data of a reading-list update response; the entity constructor converts the entity's
 * data through ReadingListData's own entity constructor, while the other keeps the given instance.
 */
package com.zalnolin.scout.domain.model.reading_list;

import app.data.readinglist.ReadingListUpdateResponseEntity;

public final class ReadingListUpdateResponse {

    private final ReadingListData data;

    public ReadingListUpdateResponse(ReadingListData data) {
        this.data = data;
    }

    public ReadingListUpdateResponse(ReadingListUpdateResponseEntity response) {
        this.data = new ReadingListData(response.getData());
    }

    public final ReadingListData getData() {
        return this.data;
    }
}

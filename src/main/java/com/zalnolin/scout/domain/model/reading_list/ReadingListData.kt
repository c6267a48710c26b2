/*
 * Domain form of a reading-list update response, keeping its status code and message.
 */
package com.zalnolin.scout.domain.model.reading_list

import app.data.readinglist.ReadingListUpdateItemResponseEntity

data class ReadingListData(val code: String, val message: String) {

    /**
     * A null response or null fields become empty strings, so code and message are never null.
     */
    constructor(response: ReadingListUpdateItemResponseEntity?) : this(
        response?.statusCode ?: "",
        response?.message ?: ""
    )

}

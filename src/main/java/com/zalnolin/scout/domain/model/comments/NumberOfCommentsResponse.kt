/*
 * Holds a comment count taken from a network response, falling back to 0 when its data is null.
 */
package com.zalnolin.scout.domain.model.comments

import app.network.comment.NumberOfCommentsResponseEntity

data class NumberOfCommentsResponse(
    val numberOfComments: Long
) {
    constructor(numberOfCommentsResponse: NumberOfCommentsResponseEntity) : this(
        numberOfCommentsResponse.data?.numberOfComments ?: 0L
    )
}

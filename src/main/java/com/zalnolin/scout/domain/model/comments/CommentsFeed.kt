/*
 * Wraps the mapped comments of a comments response; a null data list gives an empty feed.
 */
package com.zalnolin.scout.domain.model.comments

import app.network.comment.CommentsResponseEntity

data class CommentsFeed(
    val listOfComments: List<Comment>
) {
    constructor(commentsResponseEntity: CommentsResponseEntity) : this(
        commentsResponseEntity.data?.map { Comment(it) } ?: emptyList()
    )
}

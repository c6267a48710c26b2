/*
 * Does the same conversion as CommentsFeedCreator: it wraps a comments response entity in a
 * CommentsFeed through its constructor.
 */
package app.feed.mappers

import app.network.comment.CommentsResponseEntity
import com.zalnolin.scout.domain.model.comments.CommentsFeed

internal object CommentsFeedFactory : (CommentsResponseEntity) -> CommentsFeed {

    override operator fun invoke(entity: CommentsResponseEntity) = CommentsFeed(entity)
}

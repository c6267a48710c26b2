/*
 * Stateless function object that builds a CommentsFeed domain model from a comments response
 * entity.
 */
package app.feed.mappers

import app.network.comment.CommentsResponseEntity
import com.zalnolin.scout.domain.model.comments.CommentsFeed

internal object CommentsFeedCreator : (CommentsResponseEntity) -> CommentsFeed {

	override operator fun invoke(entity: CommentsResponseEntity): CommentsFeed {
		return CommentsFeed(entity)
	}
}

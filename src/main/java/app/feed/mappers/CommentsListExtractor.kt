/*
 * RxJava Function that pulls the comment list out of a CommentsFeed.
 */
package app.feed.mappers

import com.zalnolin.scout.domain.model.comments.Comment
import com.zalnolin.scout.domain.model.comments.CommentsFeed
import io.reactivex.functions.Function

internal object CommentsListExtractor : Function<CommentsFeed, List<Comment>> {

	/**
	 * Reads the feed's first destructuring component, which is typed here as List<Comment>.
	 */
	override fun apply(feed: CommentsFeed) = feed.component1()
}

/*
 * Identical to CommentsListExtractor: it returns component1 of a CommentsFeed, its first
 * destructured value, as the comment list.
 */
package app.feed.mappers

import com.zalnolin.scout.domain.model.comments.Comment
import com.zalnolin.scout.domain.model.comments.CommentsFeed
import io.reactivex.functions.Function

internal object CommentsListMapper : Function<CommentsFeed, List<Comment>> {

    override fun apply(feed: CommentsFeed) = feed.component1()
}

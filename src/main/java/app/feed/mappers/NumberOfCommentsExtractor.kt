/*
 * Reduces a comment count response to a plain Long by wrapping it in NumberOfCommentsResponse and
 * reading that object's numberOfComments property.
 */
package app.feed.mappers

import app.network.comment.NumberOfCommentsResponseEntity

import com.zalnolin.scout.domain.model.comments.NumberOfCommentsResponse

import io.reactivex.functions.Function

internal object NumberOfCommentsExtractor : Function<NumberOfCommentsResponseEntity, Long> {

    override fun apply(data: NumberOfCommentsResponseEntity): Long {
        return NumberOfCommentsResponse(data).numberOfComments
    }

}

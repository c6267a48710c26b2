/*
 * Function object that maps a ScoutFeedResponseEntity to a new ReadingList built from it, for use
 * wherever such a mapping function is expected.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ReadingList
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ReadingListConstructor :
        (ScoutFeedResponseEntity) -> ReadingList {

    override fun invoke(entity: ScoutFeedResponseEntity): ReadingList {
        return ReadingList(entity)
    }
}

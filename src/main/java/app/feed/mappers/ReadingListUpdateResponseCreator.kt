/*
 * Stateless function object that turns a reading-list update response entity into the
 * ReadingListUpdateResponse domain model through its constructor.
 */
package app.feed.mappers

import app.data.readinglist.ReadingListUpdateResponseEntity
import com.zalnolin.scout.domain.model.reading_list.ReadingListUpdateResponse

internal object ReadingListUpdateResponseCreator : (ReadingListUpdateResponseEntity) -> ReadingListUpdateResponse {

	override operator fun invoke(entity: ReadingListUpdateResponseEntity) = ReadingListUpdateResponse(entity)
}

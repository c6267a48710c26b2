/*
 * Does the same conversion as ScoutExploreFeedBuilder: it wraps a scout feed response in a
 * ScoutExploreFeed through its constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed

internal object ScoutExploreFeedCreator : (ScoutFeedResponseEntity) -> ScoutExploreFeed {

	override operator fun invoke(entity: ScoutFeedResponseEntity) = ScoutExploreFeed(entity)
}

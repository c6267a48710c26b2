/*
 * Does the same conversion as ScoutEventFeedCreator: a scout feed response becomes a
 * ScoutEventFeed through its constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutEventFeed

internal object ScoutEventFeedFactory : (ScoutFeedResponseEntity) -> ScoutEventFeed {

	override operator fun invoke(entity: ScoutFeedResponseEntity) = ScoutEventFeed(entity)
}

/*
 * Stateless function object that builds a ScoutEventFeed from a scout feed response through its
 * constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutEventFeed

internal object ScoutEventFeedCreator : (ScoutFeedResponseEntity) -> ScoutEventFeed {

	override operator fun invoke(entity: ScoutFeedResponseEntity) = ScoutEventFeed(entity)
}

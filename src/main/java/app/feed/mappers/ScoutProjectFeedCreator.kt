/*
 * Stateless function object that builds a ScoutProjectFeed from a scout feed response through its
 * constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutProjectFeed

internal object ScoutProjectFeedCreator : (ScoutFeedResponseEntity) -> ScoutProjectFeed {

	override operator fun invoke(entity: ScoutFeedResponseEntity) = ScoutProjectFeed(entity)
}

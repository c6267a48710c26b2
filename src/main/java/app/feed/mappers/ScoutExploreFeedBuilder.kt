/*
 * Stateless function object that builds a ScoutExploreFeed from a scout feed response through its
 * constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed

internal object ScoutExploreFeedBuilder : (ScoutFeedResponseEntity) -> ScoutExploreFeed {

	override operator fun invoke(entity: ScoutFeedResponseEntity) = ScoutExploreFeed(entity)
}

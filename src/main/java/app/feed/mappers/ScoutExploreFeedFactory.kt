/*
 * Identical to ScoutExploreFeedBuilder and ScoutExploreFeedCreator, it turns a scout feed response
 * into a ScoutExploreFeed.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed

internal object ScoutExploreFeedFactory : (ScoutFeedResponseEntity) -> ScoutExploreFeed {

	override operator fun invoke(entity: ScoutFeedResponseEntity) = ScoutExploreFeed(entity)
}

/*
 * Stateless function object that builds a PublicationsFeed from a scout feed response by passing
 * it to the constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.publications.PublicationsFeed

internal object PublicationsFeedCreator : (ScoutFeedResponseEntity) -> PublicationsFeed {

	override operator fun invoke(entity: ScoutFeedResponseEntity) = PublicationsFeed(entity)
}

/*
 * Kotlin function object that converts a feed response entity into a ScoutProjectFeed by passing
 * it unchanged to the constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity

import com.zalnolin.scout.domain.model.feed.ScoutProjectFeed

internal object ScoutProjectFeedFactory : Function1<ScoutFeedResponseEntity, ScoutProjectFeed> {

    override fun invoke(entity: ScoutFeedResponseEntity): ScoutProjectFeed {
        return ScoutProjectFeed(entity)
    }

}

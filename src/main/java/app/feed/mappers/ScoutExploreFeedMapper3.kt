/*
 * Kotlin function object producing a ScoutExploreFeed from a feed response entity, which it passes
 * unchanged to the ScoutExploreFeed constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed

internal object ScoutExploreFeedMapper3 : Function1<ScoutFeedResponseEntity, ScoutExploreFeed> {

    override fun invoke(entity: ScoutFeedResponseEntity): ScoutExploreFeed {
        return ScoutExploreFeed(entity)
    }

}

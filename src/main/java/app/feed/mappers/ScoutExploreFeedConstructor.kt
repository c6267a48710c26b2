/*
 * Function object that turns a ScoutFeedResponseEntity into a new ScoutExploreFeed by passing the
 * whole entity to its constructor on every call.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ScoutExploreFeedConstructor :
        (ScoutFeedResponseEntity) -> ScoutExploreFeed {

    override fun invoke(entity: ScoutFeedResponseEntity): ScoutExploreFeed {
        return ScoutExploreFeed(entity)
    }
}

/*
 * Function object with the same mapping as ScoutExploreFeedConstructor: each invocation builds a
 * new ScoutExploreFeed directly from the given feed response entity.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ScoutExploreFeedFactory3 :
        (ScoutFeedResponseEntity) -> ScoutExploreFeed {

    override fun invoke(entity: ScoutFeedResponseEntity): ScoutExploreFeed {
        return ScoutExploreFeed(entity)
    }
}

/*
 * Kotlin function object for any place that expects a ScoutFeedResponseEntity-to-PublicationsFeed
 * function; each call wraps the given entity in a new PublicationsFeed.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity
import com.zalnolin.scout.domain.model.publications.PublicationsFeed
import kotlin.jvm.internal.FunctionReferenceImpl

internal object PublicationsFeedConstructor :
        (ScoutFeedResponseEntity) -> PublicationsFeed {

    override fun invoke(entity: ScoutFeedResponseEntity): PublicationsFeed {
        return PublicationsFeed(entity)
    }
}

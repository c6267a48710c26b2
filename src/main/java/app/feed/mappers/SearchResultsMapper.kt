/*
 * Converts a feed response entity into the domain SearchResults as a Kotlin function, handing the
 * entity unchanged to its constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity

import com.zalnolin.scout.domain.model.feed.SearchResults

internal object SearchResultsMapper : Function1<ScoutFeedResponseEntity, SearchResults> {

    override fun invoke(entity: ScoutFeedResponseEntity): SearchResults {
        return SearchResults(entity)
    }

}

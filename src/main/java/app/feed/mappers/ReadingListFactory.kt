/*
 * Wraps a feed response entity into a ReadingList by handing the entity unchanged to the
 * ReadingList constructor.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedResponseEntity

import com.zalnolin.scout.domain.model.feed.ReadingList

internal object ReadingListFactory : Function1<ScoutFeedResponseEntity, ReadingList> {

    override fun invoke(entity: ScoutFeedResponseEntity): ReadingList {
        return ReadingList(entity)
    }

}

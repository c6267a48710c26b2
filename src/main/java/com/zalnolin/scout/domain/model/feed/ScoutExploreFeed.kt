/*
 * Builds an explore feed page, keeping only item types that canBeConvertedToScoutFeedItem accepts.
 * asOwnedByUser copies the page with events owned by userId, and filterOutExpiredContent cuts the
 * list at the first item dated more than 90 days back.
 */
package com.zalnolin.scout.domain.model.feed

import app.content.entity.ScoutFeedResponseEntity
import java.util.Calendar

data class ScoutExploreFeed(
    override val listOfFeedItems: List<ScoutFeedItem>,
    override val hasMore: Boolean,
) : ScoutFeed {

    constructor(scoutFeedResponseEntity: ScoutFeedResponseEntity) : this(
        listOfFeedItems = scoutFeedResponseEntity.items
            ?.filter { ScoutFeedItemType.Companion.canBeConvertedToScoutFeedItem(it.type) }
            ?.map { it.toScoutFeedItem() }
            ?: listOf(),
        hasMore = scoutFeedResponseEntity.hasMore ?: false,
    )

    private constructor(
        feed: ScoutExploreFeed,
        userId: String
    ) : this(
        listOfFeedItems = feed.listOfFeedItems.map { item ->
            (item as? Event)?.asOwnedEvent(userId) ?: item
        },
        hasMore = feed.hasMore
    )

    companion object {
        const val PAST_DAYS_RECENT_FEED_LIMIT = 90
        const val MILLIS_IN_SECOND = 1000
    }

    private fun calculateExpirationTime() = Calendar.getInstance().let {
        it.add(Calendar.DAY_OF_MONTH, -PAST_DAYS_RECENT_FEED_LIMIT)
        it.timeInMillis
    }

    /**
     * Items without a date never count as expired.
     */
    private fun isDateOlderThanLimit(date: Long?, limit: Long) = date?.let { date < limit } ?: false

    fun asOwnedByUser(userId: String) = ScoutExploreFeed(this, userId)

    // Keeps the items that come before the first one older than the limit (compared in seconds).
    fun filterOutExpiredContent(): List<ScoutFeedItem> {
        // Calendar gives milliseconds, and dividing by 1000 gives seconds, e.g. 1,700,000,000,000
        // becomes 1,700,000,000.
        val expirationTime = calculateExpirationTime() / MILLIS_IN_SECOND
        // E.g. a first expired item at index 2 keeps two items; later items go even if newer, and
        // no match (-1) keeps all.
        return listOfFeedItems
            .indexOfFirst { isDateOlderThanLimit(it.baseContent.date, expirationTime) }
            .let { firstExpiredItemIndex ->
                if (firstExpiredItemIndex == -1) listOfFeedItems else listOfFeedItems.take(firstExpiredItemIndex)
            }
    }
}

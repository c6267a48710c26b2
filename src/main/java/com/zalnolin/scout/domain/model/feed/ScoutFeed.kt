package com.zalnolin.scout.domain.model.feed

interface ScoutFeed {

    val listOfFeedItems: List<ScoutFeedItem>

    val hasMore: Boolean

    /**
     * Keeps every item except events that are no longer current, in the original order; the
     * source list is left unchanged.
     */
    fun filterFinishedEvents(): List<ScoutFeedItem> =
        listOfFeedItems.filter { item -> item !is Event || item.isCurrent() }
}

/*
 * Loads news for choosing an original article: a first page, a category-filtered first page, and
 * later pages. Each feed result is mapped into unselected list items, while a single item fetched
 * by id comes back marked as selected. The page counter is shared state: getItems and
 * getFilteredItems reset it to 1, and getMoreItems increments it before requesting. More items
 * should therefore be loaded only after one of the first two calls. saveOriginalArticle passes the
 * chosen name and id to the draft update use case.
 */
package com.zalnolin.scout.presentation.select_original_article

import app.usecase.feed.FeedItemDetailsUseCase
import app.domain.usecase.feed.GetExploreFeedUseCase
import app.domain.usecase.feed.GetUncachedFeedUseCase
import app.domain.usecase.feed.UpdateDraftUseCase
import com.zalnolin.scout.domain.model.feed.News
import com.zalnolin.scout.domain.model.feed.ScoutFeed
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType
import com.zalnolin.scout.presentation.search.ContentSearchModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

open class OriginalArticlePresenter(
    getUncachedNewsOrProjectFeedUseCase: GetUncachedFeedUseCase,
    getMoreUncachedNewsOrProjectFeedUseCase: GetExploreFeedUseCase,
    private val updateDraftUseCase: UpdateDraftUseCase,
    getContentDetailsUseCase: FeedItemDetailsUseCase
) : ContentSearchModel<OriginalArticleListItem>(getContentDetailsUseCase) {

    private val uncachedFeedUseCase = getUncachedNewsOrProjectFeedUseCase
    private val moreUncachedFeedUseCase = getMoreUncachedNewsOrProjectFeedUseCase

    /**
     * Number of the last page requested; a first load covers page 1.
     */
    private var page = 1

    override fun getItems(): Single<List<OriginalArticleListItem>> {
        // Resetting here means the next getMoreItems call asks for page 2.
        page = 1
        return uncachedFeedUseCase
            .withFeedType(GetUncachedFeedUseCase.FeedType.NEWS)
            .execute()
            .toItems()
    }

    override fun getContentDetails(id: Long): Single<OriginalArticleListItem> {
        // Details are requested as the NEWS type, cast to News, and wrapped as the selected item.
        return getContentDetailsItem(id, ScoutFeedItemType.NEWS)
            .map(ItemToNewsMapper)
            .map(NewsToSelectedItemMapper)
    }

    override fun getFilteredItems(topic: String): Single<List<OriginalArticleListItem>> {
        // A new topic starts paging again from page 1.
        page = 1
        return uncachedFeedUseCase
            .withCategory(topic)
            .withFeedType(GetUncachedFeedUseCase.FeedType.NEWS)
            .execute()
            .toItems()
    }

    override fun getMoreItems(topic: String?): Single<List<OriginalArticleListItem>> {
        // The pre-increment runs before the request, so after getItems sets page to 1 this asks
        // for page 2, then 3 on the next call.
        return moreUncachedFeedUseCase
            .withPage(++page)
            .withTopic(topic)
            .withFeedType(GetUncachedFeedUseCase.FeedType.NEWS)
            .execute()
            .toItems()
    }

    open fun saveOriginalArticle(originalArticleName: String, id: Long): Completable {
        // The name goes through withTimeZone and the id through withOrganizationId, and the draft
        // update runs as a Completable.
        return updateDraftUseCase.withTimeZone(originalArticleName)
            .withOrganizationId(id)
            .execute()
    }

    private fun Single<ScoutFeed>.toItems(): Single<List<OriginalArticleListItem>> {
        return this.map(FeedToNewsItemsMapper)
    }

    /**
     * Every feed item is cast to News; any other type throws ClassCastException inside map, which
     * fails the Single.
     */
    private object FeedToNewsItemsMapper : Function<ScoutFeed, List<OriginalArticleListItem>> {
        override fun apply(feed: ScoutFeed) =
            feed.listOfFeedItems.map { OriginalArticleListItem(it as News, false) }
    }

    private object ItemToNewsMapper : Function<ScoutFeedItem, News> {
        override fun apply(item: ScoutFeedItem) = item as News
    }

    private object NewsToSelectedItemMapper : Function<News, OriginalArticleListItem> {
        override fun apply(news: News) = OriginalArticleListItem(news, true)
    }
}

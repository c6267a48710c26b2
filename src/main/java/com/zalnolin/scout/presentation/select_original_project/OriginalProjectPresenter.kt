/*
 * Loads projects for choosing an original project. It requests a first page, a category-filtered
 * first page, and later pages, and turns each feed result into unselected list items. A single
 * project fetched by id is returned as a selected item. getItems and getFilteredItems both set the
 * shared page counter back to 1, and getMoreItems raises it before each request. Because of this,
 * loading more is meant to follow one of those two calls. saveOriginalProject passes the chosen
 * name and id to the draft update use case.
 */
package com.zalnolin.scout.presentation.select_original_project

import app.usecase.feed.FeedItemDetailsUseCase
import app.domain.usecase.feed.GetExploreFeedUseCase
import app.domain.usecase.feed.GetUncachedFeedUseCase
import app.domain.usecase.feed.UpdateDraftUseCase
import com.zalnolin.scout.domain.model.feed.Project
import com.zalnolin.scout.domain.model.feed.ScoutFeed
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType
import com.zalnolin.scout.presentation.search.ContentSearchModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

open class OriginalProjectPresenter(
    getUncachedNewsOrProjectFeedUseCase: GetUncachedFeedUseCase,
    getMoreUncachedNewsOrProjectFeedUseCase: GetExploreFeedUseCase,
    private val updateDraftUseCase: UpdateDraftUseCase,
    getContentDetailsUseCase: FeedItemDetailsUseCase
) : ContentSearchModel<OriginalProjectListItem>(getContentDetailsUseCase) {

    private val uncachedFeedUseCase = getUncachedNewsOrProjectFeedUseCase
    private val moreUncachedFeedUseCase = getMoreUncachedNewsOrProjectFeedUseCase

    /**
     * Last page number requested; it starts at 1 because the first load is page 1.
     */
    private var page = 1

    override fun getItems(): Single<List<OriginalProjectListItem>> {
        // After this reset, the following getMoreItems call requests page 2.
        page = 1
        return uncachedFeedUseCase
            .withFeedType(GetUncachedFeedUseCase.FeedType.PROJECT)
            .execute()
            .toItems()
    }

    override fun getContentDetails(id: Long): Single<OriginalProjectListItem> {
        // The item is fetched as the PROJECT type, cast to Project, and then wrapped with its
        // selected flag set to true.
        return getContentDetailsItem(id, ScoutFeedItemType.PROJECT)
            .map(ItemToProjectMapper)
            .map(ProjectToSelectedItemMapper)
    }

    override fun getFilteredItems(topic: String): Single<List<OriginalProjectListItem>> {
        // Filtering by a new topic restarts paging at page 1.
        page = 1
        return uncachedFeedUseCase
            .withCategory(topic)
            .withFeedType(GetUncachedFeedUseCase.FeedType.PROJECT)
            .execute()
            .toItems()
    }

    override fun getMoreItems(topic: String?): Single<List<OriginalProjectListItem>> {
        // page is raised before the request is built, so the calls after a reset ask for pages 2,
        // 3, 4 and so on.
        return moreUncachedFeedUseCase
            .withPage(++page)
            .withTopic(topic)
            .withFeedType(GetUncachedFeedUseCase.FeedType.PROJECT)
            .execute()
            .toItems()
    }

    open fun saveOriginalProject(originalArticleName: String, id: Long): Completable {
        // The name is passed to withTimeZoneId and the id to withProjectId, and the draft update
        // is returned as a Completable.
        return updateDraftUseCase.withTimeZoneId(originalArticleName)
            .withProjectId(id)
            .execute()
    }

    private fun Single<ScoutFeed>.toItems(): Single<List<OriginalProjectListItem>> {
        return this.map(FeedToProjectItemsMapper)
    }

    /**
     * Each feed item is cast to Project; an item of another type throws ClassCastException inside
     * map and fails the Single.
     */
    private object FeedToProjectItemsMapper : Function<ScoutFeed, List<OriginalProjectListItem>> {
        override fun apply(feed: ScoutFeed) =
            feed.listOfFeedItems.map { OriginalProjectListItem(it as Project, false) }
    }

    private object ItemToProjectMapper : Function<ScoutFeedItem, Project> {
        override fun apply(item: ScoutFeedItem) = item as Project
    }

    private object ProjectToSelectedItemMapper : Function<Project, OriginalProjectListItem> {
        override fun apply(project: Project) = OriginalProjectListItem(project, true)
    }
}

/*
 * Tabbed news feed page that offers every NewsTab except the filtered one, hides its tab bar while
 * filters are active, and picks an empty-state message by tab. The presenter calls showTab after
 * loading; it ends the refresh indicator and sets the placeholder description only when the list
 * has no items.
 */
package com.zalnolin.scout.presentation.news3

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.TabWithTitle
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener
import com.zalnolin.scout.presentation.feed3.FeedAdapter
import com.zalnolin.scout.presentation.feed3.PageVisibility
import com.zalnolin.scout.presentation.feed3.TabbedFeedPage
import org.scout.android.R

class NewsFeedView(
    feedAdapter: FeedAdapter,
    scrollListener: EndlessScrollListener,
    dialogCreator: DialogAndSnackbarHelper,
    pageVisibility: PageVisibility
) : TabbedFeedPage<NewsFeedPresenter2>(feedAdapter, scrollListener, dialogCreator, pageVisibility) {
    
    override val tabs: Array<TabWithTitle>
        get() = NewsTab.values().filter { it != NewsTab.FILTERED_NEWS }.toTypedArray<TabWithTitle>()

    val defaultNoResultsText by resourceString(R.string.news_no_results_description)
    val followingTabNoResultsText by resourceString(R.string.explore_following_no_results_description)

    fun updateTabsVisibility(hasActiveFilters: Boolean) {
        tabLayout.setVisible(!hasActiveFilters)
    }

    fun showTab(newsTabItem: NewsTab) {
        finishRefreshing()

        // The non-null assertion requires an adapter to be attached to the list before showTab is
        // called.
        val adapter = feedList.adapter!!
        if (adapter.itemCount == 0) {
            // When items are present, the placeholder text is left as it was.
            updateDescription(newsTabItem)
        }
    }

    private fun updateDescription(tab: NewsTab) {
        // FOLLOWING gets its own no-results text, and every other tab, the filtered one included,
        // uses the default.
        val descriptionText = if (tab == NewsTab.FOLLOWING) {
            followingTabNoResultsText
        } else {
            defaultNoResultsText
        }

        noResultsPlaceholder.setDescriptionText(descriptionText)
    }
}

/*
 * Extends the base feed page with a tab strip built from the subclass's tabs array, tracking the
 * chosen entry in selectedTab. Choosing a tab clears the list, asks the presenter for a fresh feed
 * with loadFeed(false) and scrolls to the top, while reselecting a tab only scrolls. Snackbars are
 * anchored to the tab layout and dropped whenever pageVisibility reports the page hidden. The
 * error and empty containers are raised by the bottom tab bar height.
 */
package com.zalnolin.scout.presentation.feed3

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.TabWithTitle
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener
import com.zalnolin.scout.presentation.common.tabs.TabTextView
import org.scout.android.R

abstract class TabbedFeedPage<PresenterType : FeedController>(
    feedAdapter: FeedAdapter,
    scrollListener: EndlessScrollListener,
    dialogCreator: DialogAndSnackbarHelper,
    private val pageVisibility: PageVisibility
) : BaseFeedPage<PresenterType>(feedAdapter, scrollListener, dialogCreator) {

    override val layoutId = R.layout.fragment_feed_page_with_tabs

    private val tabLayoutDelegate = bindView<TabLayout>(R.id.tabs)
    private val internetErrorContainerDelegate = bindView<View>(R.id.internetErrorContainer)
    private val noResultsContainerDelegate =
        bindView<View>(R.id.noResultsPlaceholderContainer)
    private val placeholderBottomMarginDelegate =
        bindDimen(R.dimen.bottom_tab_layout_height)

    val tabLayout: TabLayout by tabLayoutDelegate
    val internetErrorContainer: View by internetErrorContainerDelegate
    val noResultsPlaceholderContainer: View by noResultsContainerDelegate
    val placeholderBottomMargin: Int by placeholderBottomMarginDelegate

    var selectedTab: TabWithTitle = TabWithTitle.default()
        protected set

    abstract val tabs: Array<TabWithTitle>

    override val contentView: View
        get() = tabLayout

    open val shouldShowTabs: Boolean
        get() = pageVisibility.isFragmentVisible

    open fun onTabsSetUp() {
        // Default implementation is empty
    }

    /**
     * Only the first tab's view starts styled as selected, matching the tab that TabLayout selects
     * when the first tab is added.
     */
    private fun createTabView(tabItem: TabWithTitle, index: Int) =
        TabTextView(requireContext()).apply {
            setUpText(context.getString(tabItem.tabTitleRes))
            setUpAsSelected(index == 0)
        }

    private fun applyBottomMargins() {
        (internetErrorContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            placeholderBottomMargin
        (noResultsPlaceholderContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            placeholderBottomMargin
    }

    /**
     * An empty tabs array leaves selectedTab at TabWithTitle.default(); each tab stores its
     * TabWithTitle in tag so the listener can recover it.
     */
    private fun addTabs() {
        val tabItems = tabs
        selectedTab = tabItems.firstOrNull() ?: TabWithTitle.default()

        tabItems.forEachIndexed { index, tabItem ->
            val tab = tabLayout.newTab()
            tab.tag = tabItem
            tab.customView = createTabView(tabItem, index)
            tabLayout.addTab(tab)
        }
    }

    private fun setupTabListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                feedList.scrollToPosition(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Do nothing
            }

            // selectedTab is set before loadFeed so that anything reading it during the reload
            // sees the new tab; clearFeed keeps paging off until the new results arrive.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.tag as TabWithTitle
                clearFeed()
                presenter.loadFeed(false)
                notifyContentChanged()
                feedList.scrollToPosition(0)
                onTabsSetUp()
            }
        })
    }

    /**
     * Tabs are added before the listener is attached, so TabLayout's automatic selection of the
     * first added tab does not trigger a clear and reload.
     */
    override fun setupViews() {
        super.setupViews()
        addTabs()
        setupTabListener()
        applyBottomMargins()
    }

    /**
     * This also removes the endless scroll listener, so paging stops until setupViews attaches it
     * again.
     */
    open fun clearTabListeners() {
        tabLayout.clearOnTabSelectedListeners()
        feedList.clearOnScrollListeners()
    }

    /**
     * Both overrides drop the snackbar entirely while the page is not visible; it is not deferred
     * or shown later.
     */
    override fun showRetry(retryAction: (View) -> Unit) {
        if (pageVisibility.isFragmentVisible) {
            super.showRetry(retryAction)
        }
    }

    override fun showEmptyView() {
        if (pageVisibility.isFragmentVisible) {
            super.showEmptyView()
        }
    }
}

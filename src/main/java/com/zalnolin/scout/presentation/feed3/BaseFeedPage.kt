/*
 * Runs a feed screen built from a ViewAnimator that switches children, a RecyclerView fed by
 * FeedAdapter, and a SwipeRefreshLayout. setupViews sends user gestures to the presenter. The
 * presenter pushes results back through appendFeedItems or replaceFeedItems, whose hasMore flag
 * decides whether endless scrolling stays on. It then calls finishRefreshing or displayError to
 * pick the visible child. Snackbars go through DialogAndSnackbarHelper, anchored on contentView,
 * and each state switch dismisses the current snackbar.
 */
package com.zalnolin.scout.presentation.feed3

import android.view.View
import android.widget.ViewAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.presentation.base.page.BasePage
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.zalnolin.scout.domain.model.event.Rsvp
import com.zalnolin.scout.domain.model.feed.ScoutFeed
import com.zalnolin.scout.domain.model.sign_in.UserStatus
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.EmptyStateView
import com.zalnolin.scout.presentation.common.extensions.isPositive
import com.zalnolin.scout.presentation.common.extensions.setDisplayedChildIfChanged
import com.zalnolin.scout.presentation.common.extensions.setRefreshingSafe
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener
import com.zalnolin.scout.presentation.error.ErrorDisplay
import org.scout.android.R

abstract class BaseFeedPage<PresenterType : FeedController>(
    private val feedAdapter: FeedAdapter,
    private val scrollListener: EndlessScrollListener,
    private val dialogCreator: DialogAndSnackbarHelper
) : BasePage<PresenterType>(), ErrorDisplay {

    override val layoutId = R.layout.fragment_feed_page

    private val contentAnimatorDelegate = bindView<ViewAnimator>(R.id.contentAnimator)
    private val feedListDelegate = bindView<RecyclerView>(R.id.feedList)
    private val pullToRefreshDelegate = bindView<SwipeRefreshLayout>(R.id.pullToRefresh)
    private val retryButtonDelegate = bindView<View>(R.id.internetErrorRetry)
    private val noResultsPlaceholderDelegate = bindView<EmptyStateView>(R.id.noResultsPlaceholder)

    val contentAnimator: ViewAnimator by contentAnimatorDelegate
    val feedList: RecyclerView by feedListDelegate
    val noResultsPlaceholder: EmptyStateView by noResultsPlaceholderDelegate
    val pullToRefresh: SwipeRefreshLayout by pullToRefreshDelegate
    val retryButton: View by retryButtonDelegate

    /**
     * Every snackbar on this page is anchored here; subclasses may point it elsewhere, as the
     * tabbed page does with its tab strip.
     */
    open val contentView: View
        get() = contentAnimator

    open fun setPlaceholderDescription(placeholderDescriptionText: String) {
        noResultsPlaceholder.setDescriptionText(placeholderDescriptionText)
    }

    open fun setPlaceholderIcon(iconRes: Int) {
        noResultsPlaceholder.iconView.setImageResource(iconRes)
    }

    open fun setPlaceholderTitle(placeholderTitleText: String) {
        noResultsPlaceholder.setTitleText(placeholderTitleText)
    }

    /**
     * Paging is switched off before emptying and stays off until the next appendFeedItems or
     * replaceFeedItems turns it back on from hasMore.
     */
    open fun clearFeed() {
        scrollListener.setEnabled(false)
        feedAdapter.replaceItems(listOf(), false)
    }

    /**
     * Picks the animator child from the adapter's count: 0 items selects EMPTY (index 2), while 5
     * items selects CONTENT (index 0); any snackbar is dismissed before the spinner stops.
     */
    open fun finishRefreshing() {
        setContentState(if (feedList.adapter!!.itemCount > 0) CONTENT else EMPTY)
        pullToRefresh.setRefreshingSafe(false)
    }

    open fun showUserStatus(userStatus: UserStatus) {
        feedAdapter.setUserStatus(userStatus)
    }

    /**
     * hasMore is passed to the adapter and also toggles the scroll listener, so a false value
     * stops scrolling from calling fetchFeed again.
     */
    open fun appendFeedItems(scoutExploreFeed: ScoutFeed, hasMore: Boolean) {
        feedAdapter.updateItems(scoutExploreFeed.listOfFeedItems, hasMore)
        scrollListener.setEnabled(hasMore)
    }

    open fun replaceFeedItems(scoutExploreFeed: ScoutFeed, hasMore: Boolean) {
        feedAdapter.replaceItems(scoutExploreFeed.listOfFeedItems, hasMore)
        scrollListener.setEnabled(hasMore)
    }

    /**
     * Pull-to-refresh calls loadFeed(true), reaching the list end calls fetchFeed, and both the
     * retry button and the empty placeholder call refresh; the transparent divider only adds
     * spacing.
     */
    override fun setupViews() {
        feedList.adapter = feedAdapter
        feedList.addOnScrollListener(scrollListener)
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(requireContext())
        dividerBuilder.sizeResId(R.dimen.feed_item_divider)
        dividerBuilder.colorResId(android.R.color.transparent)
        feedList.addItemDecoration(dividerBuilder.build())
        pullToRefresh.setColorSchemeResources(R.color.scout_primary)
        pullToRefresh.setOnRefreshListener { presenter.loadFeed(true) }
        scrollListener.setOnLoadMoreListener { presenter.fetchFeed() }
        retryButton.setOnClickListener { presenter.refresh() }
        noResultsPlaceholder.setOnClickListener { presenter.refresh() }
        configureItemAnimator()
    }

    /**
     * Only codes 1000 and 1001 change what is shown; the spinner is stopped for every code,
     * including unlisted ones.
     */
    override fun displayError(message: String, errorCode: Int, retryAction: ((View) -> Unit)?) {
        when (errorCode) {
            1000 -> updateEmptyState()
            1001 -> showRetryIfEmpty(retryAction)
        }
        pullToRefresh.isRefreshing = false
    }

    protected open fun showEmptyView() {
        dialogCreator.showOfflineSnackbar(contentView)
    }

    open fun showLoadingState() {
        setDisplayedChildIfChanged(contentAnimator, LOADING)
        pullToRefresh.setRefreshingSafe(true)
    }

    open fun updateRsvp(eventId: Long, rsvp: Rsvp) {
        feedAdapter.updateRsvp(eventId, rsvp)
    }

    protected open fun showRetry(retryAction: (View) -> Unit) {
        dialogCreator.showSnackbar(contentView, retryAction)
    }

    protected open fun notifyContentChanged() {
        dialogCreator.dismissSnackbar()
    }

    private fun configureItemAnimator() {
        // The cast expects the list's item animator to be a SimpleItemAnimator, as RecyclerView's
        // default one is; with change animations off, in-place updates such as updateRsvp redraw a
        // row without a cross-fade.
        val animator = feedList.itemAnimator as SimpleItemAnimator
        animator.setChangeDuration(0L)
        animator.supportsChangeAnimations = false
    }

    /**
     * Shows the retry snackbar only when the item count passes isPositive and a retryAction was
     * given; otherwise nothing is shown and the animator child stays as it was.
     */
    private fun showRetryIfEmpty(retryAction: ((View) -> Unit)?) {
        val adapter = feedList.adapter
        val position = adapter!!.itemCount
        if (position.isPositive()) retryAction?.let { showRetry(retryAction) }
    }

    /**
     * With items already listed the page keeps them and only shows the offline snackbar; with none
     * it switches to the ERROR child.
     */
    private fun updateEmptyState() {
        val position = feedList.adapter!!.itemCount
        if (position.isPositive()) {
            showEmptyView()
        } else {
            setContentState(ERROR)
        }
    }

    /**
     * Routing every state change through here keeps a stale snackbar from outliving the state it
     * described.
     */
    private fun setContentState(state: Int) {
        setDisplayedChildIfChanged(contentAnimator, state)
        notifyContentChanged()
    }

    companion object {
        private const val LOADING = 0
        private const val CONTENT = 0
        private const val ERROR = 1
        private const val EMPTY = 2
    }
}

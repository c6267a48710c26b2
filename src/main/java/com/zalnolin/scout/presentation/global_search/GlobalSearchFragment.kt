/*
 * Runs a search screen whose results are feed items, with paging and filters, for a
 * GlobalSearchPresenter. Debounced text from the always-expanded search view and filter taps go to
 * the presenter. The presenter answers through the show and update methods, which switch the
 * ViewAnimator between six children. Those children are loading 0, network error 1, results 2,
 * empty 3, no filter results 4 and server error 5. The shared EndlessScrollListener asks the
 * presenter for more results. Each new or appended page also re-enables or disables that listener.
 */
package com.zalnolin.scout.presentation.global_search

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.image.KeyboardUtils
import app.presentation.util.search.debounceQueryText
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder
import com.zalnolin.scout.domain.model.StringOrStringResource
import com.zalnolin.scout.domain.model.event.Rsvp
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType
import com.zalnolin.scout.domain.model.sign_in.UserStatus
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.extensions.isPositive
import com.zalnolin.scout.presentation.common.extensions.setDisplayedChildIfChanged
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener
import com.zalnolin.scout.presentation.presenter.BaseContentView
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet
import org.scout.android.R

open class GlobalSearchFragment(
    private val globalSearchAdapter: GlobalSearchDelegates,
    private val listScrollListener: EndlessScrollListener,
    private val fragmentManager: FragmentManager,
    private val dialogCreator: DialogAndSnackbarHelper
) : BaseContentView<GlobalSearchPresenter>(dialogCreator, fragmentManager) {
    private val layoutResId = R.layout.activity_global_search

    val activeFiltersContainer: View by bindView(R.id.activeFiltersContainer)

    val activeFiltersSubContainer: View by bindView(R.id.activeFiltersSubContainer)

    val filtersActive: TextView by bindView(R.id.filtersActive)

    val filtersActiveString: String by bindString(R.string.filters_active)

    val toolbar: Toolbar by bindView(R.id.toolbar)

    val searchView: SearchView by bindView(R.id.searchView)
    val actionFilter: ImageView by bindView(R.id.actionFilter)

    val contentAnimator: ViewAnimator by bindView(R.id.contentAnimator)

    val resultsList: RecyclerView by bindView(R.id.resultsList)

    val retryButton: View by bindView(R.id.internetErrorRetry)

    open val query: String
        get() = searchView.query.toString()

    override fun getLayoutResId(): Int = layoutResId

    override fun setUpViews() {
        setSupportActionBar(toolbar)
        setupSearch()
        setupResultsList()
        actionFilter.setOnClickListener {
            presenter.openFilters()
        }
        activeFiltersSubContainer.setOnClickListener {
            presenter.openFilters()
        }
        retryButton.setOnClickListener { presenter.refreshSearch() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Anything other than the home button goes to the base class; home is consumed and handed
        // to the presenter as a back press.
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        presenter.onBackPressed()
        return true
    }

    private fun formatFiltersText(count: Int, activeFilters: List<StringOrStringResource>): String =
        if (count == 1) {
            activeFilters.first().getString(context)
        } else {
            String.format(filtersActiveString, count)
        }

    private fun setupResultsList() {
        resultsList.run {
            addOnScrollListener(listScrollListener)
            addItemDecoration(
                Builder(context)
                    .sizeResId(R.dimen.feed_item_divider)
                    .colorResId(android.R.color.transparent)
                    .build()
            )
            adapter = globalSearchAdapter
            (itemAnimator as SimpleItemAnimator).setChangeDuration(0L)
        }
        // The scroll listener is attached above, and here its load-more callback is pointed at the
        // presenter.
        listScrollListener.setOnLoadMoreListener { presenter.loadSearchResults() }
    }

    private fun setupSearch() {
        with(searchView) {
            // Expands the search view and focuses it as soon as the screen is set up, without
            // waiting for a tap.
            onActionViewExpanded()
            requestFocus()
        }

        // Both callbacks use 600 as the debounce interval. The first lambda forwards a submitted
        // query, the second forwards text changes.
        searchView.debounceQueryText(600, {
            presenter.onQuerySubmitted(it)
        }, {
            presenter.onQueryTextChanged(it)
        })
    }

    private fun setFiltersIcon(isActive: Boolean) {
        val image = if (isActive) {
            R.drawable.ic_nav_filters_active_primary
        } else {
            R.drawable.ic_nav_filters_primary
        }
        actionFilter.setImageResource(image)
    }

    open fun clearSearchListener() {
        searchView.setOnQueryTextListener(null)
    }


    open fun showResultsState() {
        contentAnimator.setDisplayedChildIfChanged(2)
    }

    open fun showFeedItems(listOfFeedItems: List<ScoutFeedItem>, showOrgInfo: Boolean) {
        if (listOfFeedItems.isEmpty()) showEmptyState()
        else {
            // A non-empty list replaces all rows and jumps back to the top. Paging is enabled only
            // when showOrgInfo is true; an empty list shows child 3 and leaves the adapter
            // untouched.
            showResultsState()
            globalSearchAdapter.replaceItems(listOfFeedItems, showOrgInfo)
            listScrollListener.setEnabled(showOrgInfo)
            resultsList.scrollToPosition(0)
        }
    }

    open fun showLoading() {
        contentAnimator.setDisplayedChildIfChanged(0)
    }

    open fun showActiveFilters(activeFilters: List<StringOrStringResource>) {
        val filterCount: Int = activeFilters.size
        // isPositive() drives both the icon and the container visibility, so they switch on and
        // off together.
        setFiltersIcon(filterCount.isPositive())
        activeFiltersContainer.setVisible(filterCount.isPositive())
        filtersActive.text = formatFiltersText(filterCount, activeFilters)
    }

    open fun appendFeedItems(feedItems: List<ScoutFeedItem>, showOrgInfo: Boolean) {
        // Unlike showFeedItems, it adds rows through updateItems and keeps the scroll position. It
        // still sets paging from showOrgInfo.
        showResultsState()
        globalSearchAdapter.updateItems(feedItems, showOrgInfo)
        listScrollListener.setEnabled(showOrgInfo)
    }

    open fun showServerError() {
        contentAnimator.setDisplayedChildIfChanged(5)
    }

    open fun showEmptyState() {
        contentAnimator.setDisplayedChildIfChanged(3)
    }

    open fun showNetworkError() {
        contentAnimator.setDisplayedChildIfChanged(1)
    }

    open fun showNoFilterResults() {
        contentAnimator.setDisplayedChildIfChanged(4)
    }

    open fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(context, searchView)
    }

    open fun updateUserStatus(userStatus: UserStatus) {
        globalSearchAdapter.setUserStatus(userStatus)
    }

    open fun showReportDialog(feedItemId: Long) {
        // Opens the bottom sheet for this feed item as ContentType.CONTENT on the injected
        // fragmentManager.
        MoreActionsBottomSheet.companion.newInstance(
            feedItemId,
            ContentType.CONTENT,
            false, ""
        ).showBottomSheet(fragmentManager)
    }

    override fun displayError(message: String, errorCode: Int, clickListener: ((View) -> Unit)?) {
        // Only errorCode is used. 1000 shows child 5, 1002 shows the helper's generic error
        // dialog, and any other code falls back to the empty state. The message and clickListener
        // are ignored.
        when (errorCode) {
            1000 -> showServerError()
            1002 -> dialogCreator.showGenericErrorDialog()
            else -> showEmptyState()
        }
    }

    open fun updateRsvp(eventId: Long, rsvp: Rsvp) {
        globalSearchAdapter.updateRsvp(eventId, rsvp)
    }
}

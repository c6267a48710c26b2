/*
 * Screen view for the scouting-around-me feed. It binds its layout views, switches a ViewAnimator
 * between children 0 content, 1 loading, 2 empty and 3 error, and forwards taps, pull-to-refresh
 * and menu actions to the presenter. The presenter pushes state in through the show methods.
 * Errors become a no-internet dialog, the error child when the list is empty, or a snackbar over
 * existing items. The toolbar subtitle, its tap area and the filter icon follow the active filter
 * count.
 */
package com.zalnolin.scout.presentation.scouting_around_me

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType
import com.zalnolin.scout.domain.model.sign_in.UserStatus
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.EmptyStateView
import com.zalnolin.scout.presentation.common.extensions.isOneOf
import com.zalnolin.scout.presentation.common.extensions.isPositive
import com.zalnolin.scout.presentation.common.extensions.setDisplayedChildIfChanged
import com.zalnolin.scout.presentation.common.extensions.setRefreshingSafe
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.error.ErrorDisplay
import com.zalnolin.scout.presentation.feed3.MainFeedAdapter
import com.zalnolin.scout.presentation.presenter.BaseContentView
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet
import org.scout.android.R

class ScoutingAroundMeView(
    private val scoutFeedAdapter: MainFeedAdapter,
    private val fragmentManager: FragmentManager,
    private val listItemDecoration: RecyclerView.ItemDecoration,
    private val dialogCreator: DialogAndSnackbarHelper
) : BaseContentView<ScoutingAroundMePresenter>(dialogCreator, fragmentManager), ErrorDisplay {

    override val layoutId: Int = R.layout.activity_scouting_around_me

    val toolbar: Toolbar by bindView(R.id.toolbar)
    val contentAnimator: ViewAnimator by bindView(R.id.contentAnimator)
    val feedList: RecyclerView by bindView(R.id.feedList)
    private val progressBar: View by bindView(R.id.progress)
    val retryButton: View by bindView(R.id.internetErrorRetry)
    val errorView: EmptyStateView by bindView(R.id.errorPlaceholder)
    val subtitleClickableArea: View by bindView(R.id.subtitleClickableArea)
    val pullToRefresh: SwipeRefreshLayout by bindView(R.id.pullToRefresh)

    val noInternetErrorText by resourceString(R.string.internet_error_description)
    val genericErrorText by resourceString(R.string.generic_error_message)

    fun showContentOrEmpty() {
        // The adapter's item count picks the child, so call this after the items were replaced:
        // any items show child 0, none show child 2.
        contentAnimator.setDisplayedChildIfChanged(if (scoutFeedAdapter.itemCount.isPositive()) 0 else 2)
        pullToRefresh.setRefreshingSafe(false)
    }

    fun showItems(scoutingItems: List<ScoutFeedItem>) {
        // Items are replaced wholesale and the list jumps to the top, so a new result set starts
        // at its first item.
        scoutFeedAdapter.replaceItems(scoutingItems, false)
        feedList.scrollToPosition(0)
    }

    fun showLoading() {
        // Like the other state methods, this also stops the pull-to-refresh spinner.
        contentAnimator.setDisplayedChildIfChanged(1)
        pullToRefresh.setRefreshingSafe(false)
    }

    // Error code 1000 shows the no-internet text, any other code the generic one
    private fun showError(errorCode: Int) {
        contentAnimator.setDisplayedChildIfChanged(3)
        pullToRefresh.setRefreshingSafe(false)
        errorView.setDescriptionText(if (errorCode == 1000) noInternetErrorText else genericErrorText)
    }

    fun showConnectionError() {
        // Passes the code that showError maps to the no-internet text.
        showError(1000)
    }

    fun isShowingContent(): Boolean {
        return contentAnimator.displayedChild.isOneOf(1, 3, 2)
    }

    private fun disableItemAnimations() {
        (feedList.itemAnimator as SimpleItemAnimator).apply {
            // Zero durations make item updates apply instantly; the cast requires the list's item
            // animator to be a SimpleItemAnimator.
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
    }

    fun showActiveFilterCount(activeFilters: Int) {
        // The subtitle update is posted to the toolbar's queue, while the tap area's visibility
        // changes at once.
        toolbar.post {
            val subtitle = when (activeFilters) {
                // Zero clears the subtitle. For 3, the plural string chosen for 3 is formatted
                // with 3 as its argument.
                0 -> null
                else -> String.format(context.resources.getQuantityString(R.plurals.main_screen_subtitle, activeFilters), activeFilters)
            }
            toolbar.subtitle = subtitle
        }
        subtitleClickableArea.setVisible(activeFilters.isPositive())
    }

    private val filterIcon: Int
        get() {
            // Read when the options menu is created, so the icon reflects the presenter's count at
            // that moment.
            return if (presenter.activeFilterCount > 0) {
                R.drawable.ic_nav_filters_active_primary
            } else {
                R.drawable.ic_nav_filters_primary
            }
        }

    fun bindUserStatus(userStatus: UserStatus) {
        scoutFeedAdapter.setUserStatus(userStatus)
    }

    fun showReportDialog(itemId: Long) {
        // The sheet is built for this item with type CONTENT and shown through the view's fragment
        // manager.
        MoreActionsBottomSheet.companion.newInstance(itemId, ContentType.CONTENT, false, "")
            .showBottomSheet(fragmentManager)
    }

    // Error code 1002 is reported as a connection error dialog
    override fun displayError(message: String, errorCode: Int, retry: ((View) -> Unit)?) {
        // With items on screen, any code other than 1002 shows a snackbar with the retry action;
        // only an empty list switches to the error child.
        when {
            1002 == errorCode -> dialogCreator.showNoInternetDialog()
            scoutFeedAdapter.items.isEmpty() -> showError(errorCode)
            else -> dialogCreator.showSnackbar(pullToRefresh, retry)
        }
    }

    override fun initViews() {
        setupToolbar(toolbar)
        // A zero inset places the toolbar title right after the navigation icon.
        toolbar.setContentInsetStartWithNavigation(0)

        feedList.setAdapter(scoutFeedAdapter)
        disableItemAnimations()
        feedList.addItemDecoration(listItemDecoration)

        // Both the retry button and pull-to-refresh call refreshUserStatus, so either reload
        // starts with the user-status refresh.
        retryButton.setOnClickListener { presenter.refreshUserStatus() }
        subtitleClickableArea.setOnClickListener { presenter.openFilters() }

        pullToRefresh.setColorSchemeResources(R.color.scout_primary)
        pullToRefresh.setOnRefreshListener { presenter.refreshUserStatus() }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_around_me, menu)
        updateFilterIcon(menu)
    }

    private fun updateFilterIcon(menu: Menu) {
        menu.findItem(R.id.actionFilter).setIcon(filterIcon)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionFilter -> presenter.openFilters()
            R.id.actionMaps -> presenter.openMap()
            R.id.actionSearch -> presenter.openSettings()
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled menu ids return true; unknown ids return the base handling's result.
        return true
    }
}

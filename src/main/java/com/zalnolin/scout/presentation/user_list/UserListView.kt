/*
 * Shows a user list with pull-to-refresh, a retry button and a search box that filters users
 * through the presenter. setupViews attaches the presenter to the adapter as its follow
 * controller. Presenter results come back through show methods that switch a ViewAnimator between
 * its list, empty, error and no-results pages and stop the refresh spinner. Errors arrive through
 * displayError: code 1000 leads to the no-results handling, and any other code leads to a
 * snackbar. The search view exists only after onCreateOptionsMenu, so getSearchQuery and
 * clearSearchListener tolerate its absence.
 */
package com.zalnolin.scout.presentation.user_list

import android.content.DialogInterface
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ViewAnimator
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.presentation.base.BaseView
import app.presentation.util.search.debounceQueryText
import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo
import com.zalnolin.scout.domain.model.user_profile.UserListItem
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.extensions.setDisplayedChildIfChanged
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.error.ErrorDisplay
import org.scout.android.R

open class UserListView(
    private val userListAdapter: UserListAdapter,
    private val dialogCreator: DialogAndSnackbarHelper
) : BaseView<UserListPresenter>(), ErrorDisplay {
    override val layoutId = R.layout.activity_user_list
    /**
     * Delay in milliseconds passed to debounceQueryText for the search box.
     */
    private val debounceMillis = 300L
    private var searchView: SearchView? = null
    val toolbar: Toolbar by bindView(R.id.toolbar)
    val coordinator: CoordinatorLayout by bindView(R.id.coordinator)
    val recyclerList: RecyclerView by bindView(R.id.followersList)
    val progressBar: View by bindView(R.id.progress)
    val viewAnimator: ViewAnimator by bindView(R.id.viewAnimator)
    val retryButton: View by bindView(R.id.internetErrorRetry)
    val pullToRefresh: SwipeRefreshLayout by bindView(R.id.pullToRefresh)


    override fun setupViews() {
        setToolbar(toolbar)
        // Hands the presenter to the adapter as its followController before the adapter is
        // attached to the list.
        userListAdapter.followController = presenter
        pullToRefresh.setColorSchemeResources(R.color.scout_primary)
        recyclerList.adapter = userListAdapter
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A swipe reloads the users, while the retry button calls onRefresh instead.
        pullToRefresh.setOnRefreshListener { presenter.reloadUsers() }
        retryButton.setOnClickListener { presenter.onRefresh() }
    }

    // Page indexes of the view animator: 0 list, 1 empty, 2 error, 3 no results
    open fun showError() {
        viewAnimator.setDisplayedChildIfChanged(2)
        // Stops the pull-to-refresh spinner so that a failed swipe reload does not keep spinning.
        pullToRefresh.setRefreshing(false)
    }

    open fun showEmpty() {
        viewAnimator.setDisplayedChildIfChanged(1)
        pullToRefresh.setRefreshing(false)
    }

    open fun showContent() {
        viewAnimator.setDisplayedChildIfChanged(0)
        // Makes the progress bar visible next to the list page; hideProgress reverses this.
        progressBar.setVisible(true)
    }

    private fun showNoResults() {
        // If items are already shown, the list stays and only an offline snackbar appears; if
        // there are none, the no-results page (3) replaces it.
        if (userListAdapter.hasItems()) {
            dialogCreator.showOfflineSnackbar(viewAnimator)
        } else {
            viewAnimator.setDisplayedChildIfChanged(3)
        }
    }

    open fun showListType(listType: UserListDisplayInfo.Display) {
        // The title is read from the display type's string resource.
        setToolbarTitle(listType.toolbarTextRes)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_with_search, menu)
        searchView = (MenuItemCompat.getActionView(menu.findItem(R.id.actionSearch)) as SearchView).apply {
            // Submitted and changed text both call filterUsers, and each callback returns true to
            // mark the event as handled.
            debounceQueryText(debounceMillis, { query ->
                presenter.filterUsers(query)
                true
            }, { query ->
                presenter.filterUsers(query)
                true
            })
        }
    }

    open fun clearSearchListener() {
        searchView?.setOnQueryTextListener(null)
    }

    open fun showUsers(users: List<UserListItem>) {
        // Replaces the adapter's items and ends any refresh started by a swipe.
        userListAdapter.setItems(users)
        pullToRefresh.setRefreshing(false)
    }

    open fun onUserDeleted(itemId: String) {
        userListAdapter.unfollowItem(itemId)
    }

    open fun onUserClicked(itemId: String) {
        userListAdapter.followItem(itemId)
    }

    open fun showConfirmDialog(positiveButtonClickListener: (DialogInterface, Int) -> Unit) {
        dialogCreator.showUnfollowDialog { dialog, which ->
            dialog.dismiss()
            positiveButtonClickListener(dialog, which)
        }
    }

    override fun displayError(message: String, code: Int, action: ((View) -> Unit)?) {
        // Code 1000 is sent to showNoResults; any other code shows a snackbar on the coordinator
        // with the optional action.
        if (code == 1000) {
            showNoResults()
        } else {
            dialogCreator.showSnackbar(coordinator, action)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow navigates back through the presenter and is consumed; all other
        // items go to the parent handler.
        if (item.itemId == android.R.id.home) {
            presenter.navigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setToolbarTitle(@StringRes title: Int) {
        supportActionBar?.setTitle(title)
    }

    open fun hideProgress() {
        // Switches to the list page and hides the progress bar, which reverses showContent's
        // visibility change.
        viewAnimator.setDisplayedChildIfChanged(0)
        progressBar.setVisible(false)
    }

    open fun getSearchQuery(): String {
        // Returns an empty string, not null, before the menu has been created.
        return searchView?.query?.toString() ?: ""
    }
}

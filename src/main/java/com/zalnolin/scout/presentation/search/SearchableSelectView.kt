/*
 * Adds a toolbar search box and endless scrolling to the single-select list screen, and sends
 * debounced query text and load-more requests to the presenter. The search view exists only after
 * onCreateOptionsMenu inflates the menu. For that reason expandSearch records a pending flag that
 * the menu callback acts on, and the nullable helpers return null or do nothing before then.
 * Paging through the scroll listener is on only while the shown list is non-empty, and it is
 * turned off when a single item is displayed. An empty result switches the content animator to its
 * error page.
 */
package com.zalnolin.scout.presentation.search

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import app.image.KeyboardUtils
import app.presentation.util.search.debounceQueryText
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.extensions.setDisplayedChildIfChanged
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter
import com.zalnolin.scout.presentation.list2.SingleSelectView
import com.zalnolin.scout.presentation.list2.StringItem
import org.scout.android.R

abstract class SearchableSelectView<PresenterType : SearchContract<T>, T : StringItem>(
    dialogCreator: DialogAndSnackbarHelper,
    selectContentAdapter: SingleSelectAdapter<String, T>,
    private val scrollListener: EndlessScrollListener
) : SingleSelectView<String, PresenterType, T>(
    dialogCreator,
    selectContentAdapter
) {
    /**
     * Null until onCreateOptionsMenu runs, which is why every use of it is null-checked.
     */
    private var searchView: SearchView? = null
    /**
     * Set by expandSearch so that a request made before the menu exists is carried out once
     * onCreateOptionsMenu inflates it.
     */
    private var expandPending: Boolean = false
    override val layoutId = R.layout.activity_single_select_no_empty_state_image
    private val debounceMillis = 300L

    override fun setupViews() {
        super.setupViews()
        listView.addOnScrollListener(scrollListener)
        // Each scroll past the end of the list asks the presenter for the next page.
        scrollListener.setOnLoadMoreListener { presenter.loadMore() }
    }

    override fun updateItems(types: List<T>) {
        super.updateItems(types)
        scrollListener.setEnabled(!types.isEmpty())
    }

    override fun showItems(types: List<T>) {
        // An empty list shows the error page rather than an empty list, and leaves the scroll
        // listener's enabled state as it was.
        if (types.isEmpty()) {
            showError()
        } else {
            super.showItems(types)
            scrollListener.setEnabled(!types.isEmpty())
        }
    }

    open fun showSingleItem(item: T) {
        // Calls the parent's showItems directly, so the empty check above is skipped; paging is
        // turned off because one item has no further pages.
        super.showItems(listOf(item))
        setTitle(titleText)
        scrollListener.setEnabled(false)
    }

    /**
     * Returns null when the menu has not been created yet, and Unit otherwise.
     */
    open fun clearQueryListener(): Unit? {
        return searchView?.setOnQueryTextListener(null)
    }

    open fun detachSearchListener() {
        MenuItemCompat.setOnActionExpandListener(toolbar.menu.findItem(R.id.actionSearch), null)
    }

    private fun attachSearchListener(menu: Menu) {
        // Hides the title while the search field is expanded and restores it on collapse;
        // returning true lets both actions go ahead.
        MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.actionSearch), object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                setTitleVisible(true)
                return true
            }

            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                setTitleVisible(false)
                return true
            }
        })
    }

    open fun expandSearch() {
        expandPending = true
        if (searchView != null) {
            toolbar.menu.findItem(R.id.actionSearch).expandActionView()
        }
    }

    open fun hideKeyboard(): Unit? {
        return searchView?.let {
            KeyboardUtils.hideKeyboard(context, it)
        }
    }

    /**
     * Gives null both when there is no search view and when the text is blank, so "  " becomes
     * null.
     */
    open val queryText: String?
        get() = searchView?.query?.toString()?.ifBlank { null }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_with_search, menu)
        searchView = (MenuItemCompat.getActionView(menu.findItem(R.id.actionSearch)) as SearchView).apply {
            // Submitted text goes to submitQuery and edited text to changeQuery, both wired
            // through debounceQueryText with the 300 ms delay.
            debounceQueryText(
                debounceMillis,
                { query ->
                    presenter.submitQuery(query)
                },
                { query ->
                    presenter.changeQuery(query)
                }
            )
        }
        attachSearchListener(menu)
        // Performs the expansion that expandSearch requested before the menu existed.
        if (expandPending) {
            menu.findItem(R.id.actionSearch).expandActionView()
        }
    }

    abstract val titleText: String?

    // Page indexes of the content animator: 0 list, 2 error, 3 no results
    open fun showError() {
        contentAnimator.setDisplayedChildIfChanged(2)
    }

    open fun showContent() {
        contentAnimator.setDisplayedChildIfChanged(0)
    }

    open fun showEmpty() {
        contentAnimator.setDisplayedChildIfChanged(3)
    }
}

/*
 * Adds a search box to the options menu of a language selection screen and sends its typed and
 * submitted queries to the presenter after a 100 ms debounce. searchView is assigned only in
 * onCreateOptionsMenu, so clearSearchListener and hideKeyboard must not be called before the menu
 * has been created.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language

import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import app.image.KeyboardUtils
import app.presentation.util.search.debounceQueryText
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener
import com.zalnolin.scout.presentation.error.ErrorDisplay
import com.zalnolin.scout.presentation.language.list.LanguageAdapter
import com.zalnolin.scout.presentation.language.list.LanguageSelectionView
import org.scout.android.R

open class UserLanguageListView(
    languagesAdapter: LanguageAdapter,
    scrollListener: EndlessScrollListener,
    dialogCreator: DialogAndSnackbarHelper
) : LanguageSelectionView<SelectUserLanguagePresenter>(languagesAdapter, scrollListener,
    dialogCreator), ErrorDisplay {

    /**
     * Assigned when the options menu is inflated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchView: SearchView

    open fun clearSearchListener() {
        // Detaches the current query listener, so no further query events reach the presenter
        // through it.
        searchView.setOnQueryTextListener(null)
    }

    open fun hideKeyboard() {
        // Uses this view's context together with the search view to hide the keyboard.
        KeyboardUtils.hide(context, searchView)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(R.menu.menu_with_search, menu)
        val menuItem = menu.findItem(R.id.actionSearch)
        // The search item's action view is cast to the AppCompat SearchView; if the menu declares
        // another view class here, the cast throws ClassCastException.
        searchView = (MenuItemCompat.getActionView(menuItem) as SearchView).apply {
            debounceQueryText(
                debounceMillis = 100,
                // Both handlers always report the query as handled.
                onSubmit = { presenter.onSearchSubmitted(it); true },
                onChange = { presenter.onQueryTextChange(it); true }
            )
        }
    }
}

/*
 * Shows countries in a RecyclerView grouped into first-letter sections, or an empty state when
 * there are none, and reports errors as accent-coloured snackbars. onViewReady routes adapter taps
 * to presenter.chooseCountry before attaching the adapter. onCreateOptionsMenu builds the search
 * box and sends debounced query text to the presenter. clearSearchListener only works after
 * onCreateOptionsMenu has set searchView; before that, the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package com.zalnolin.scout.presentation.select_country

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zalnolin.scout.domain.model.register.Country
import com.zalnolin.scout.presentation.error.ErrorDisplay
import app.presentation.util.search.debounceQueryText
import app.presentation.base.BaseView
import app.ui.list.SectionComparators
import app.ui.list.SectionKeyProvider
import org.scout.android.R

class SelectCountryView(
    private val countriesAdapter: CountryAdapter
) : BaseView<SelectCountryPresenter>(), ErrorDisplay {
    override val layoutId = R.layout.activity_select_country

    val contentAnimator by bindView<ViewAnimator>(R.id.selectCountryViewAnimator)
    val listOfCountries by bindView<RecyclerView>(R.id.listOfCountries)
    val snackBarContainer by bindView<ViewGroup>(android.R.id.content)
    val toolbar by bindView<Toolbar>(R.id.toolbar)

    lateinit var searchView: SearchView
    /**
     * The same 300 ms value also serves as the debounce window for search typing in
     * onCreateOptionsMenu.
     */
    private val animationDuration =
        300L

    override fun displayError(
        message: String,
        duration: Int,
        action: ((View) -> Unit)?
    ) {
        val snackbar = Snackbar.make(snackBarContainer, message, Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundResource(R.color.colorAccent)
        snackbar.show()
    }

    fun showCountries(countries: List<Country>) {
        if (countries.isEmpty()) {
            // Second child is the empty state
            contentAnimator.displayedChild = 1
        } else {
            // The list is the first child of the animator, so a non-empty result switches back
            // from the empty state before the adapter is refilled.
            contentAnimator.displayedChild = 0

            // The adapter gets the section key, the ordering of sections and the ordering within a
            // section together, so sectioning and sorting follow from these arguments.
            countriesAdapter.setData(
                countries,
                countryInitialKey,
                SectionComparators.BY_TITLE,
                countryNameComparator
            )
        }
    }

    fun onCountryClicked(country: Country) {
        countriesAdapter.setSelectedCountry(country)
    }

    override fun onViewReady() {
        setupToolbar(toolbar)

        // The callback is set before the adapter is attached, so no tap can reach the adapter
        // without a handler.
        countriesAdapter.onCountryClick = { country ->
            presenter.chooseCountry(country)
        }

        listOfCountries.adapter = countriesAdapter
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(R.menu.menu_with_search, menu)
        val searchItem = menu.findItem(R.id.actionSearch)
        // The action view is cast straight to the AppCompat SearchView, so the menu item in
        // menu_with_search must use that class or the cast throws ClassCastException.
        searchView = (MenuItemCompat.getActionView(searchItem) as SearchView).apply {
            debounceQueryText(
                debounceMillis = animationDuration,
                onSubmit = { presenter.onQueryTextSubmit(it) },
                onChange = { presenter.onQueryTextChange(it) }
            )
        }
    }

    fun clearSearchListener() {
        searchView.setOnQueryTextListener(null)
    }

    companion object {
        // Groups countries into sections by the first letter of their name
        private val countryInitialKey = SectionKeyProvider<Country> { it.name.substring(0, 1) }
        /**
         * Destructuring takes the second component of each Country, so countries within a section
         * are ordered by that value's compareTo.
         */
        private val countryNameComparator = Comparator<Country> { (_, first), (_, second) -> first.compareTo(second) }
    }

}

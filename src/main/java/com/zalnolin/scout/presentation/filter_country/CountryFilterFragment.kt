/*
 * Shows a list of countries to pick from, for a FilterCountryPresenter. The presenter pushes data
 * in through showCountries and selectCountry. Row taps and search text from the toolbar menu flow
 * back out to the presenter. The injected CountryAdapter carries both directions: setUpViews wires
 * its click callback and attaches it. showCountries later refills it, grouped into sections.
 * searchView exists only after onCreateOptionsMenu, so clearSearchListener must not run before the
 * menu is built.
 */
package com.zalnolin.scout.presentation.filter_country

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.presentation.base.BaseView
import app.presentation.util.search.debounceQueryText
import app.ui.list.SectionComparators
import app.ui.list.SectionKeyProvider
import com.google.android.material.snackbar.Snackbar
import com.zalnolin.scout.domain.model.register.Country
import com.zalnolin.scout.presentation.error.ErrorDisplay
import com.zalnolin.scout.presentation.select_country.CountryAdapter
import java.util.Comparator
import org.scout.android.R

open class CountryFilterFragment(
    private val countriesAdapter: CountryAdapter
) : BaseView<FilterCountryPresenter>(),
    ErrorDisplay {
    private val layoutResId = R.layout.activity_select_country
    val contentAnimator: ViewAnimator by bindView(R.id.selectCountryViewAnimator)

    val listOfCountries: RecyclerView by bindView(R.id.listOfCountries)

    lateinit var searchView: SearchView
    val snackBarContainer: ViewGroup by bindView(android.R.id.content)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    /**
     * Passed as the first argument of debounceQueryText; displayError does not use it, since its
     * snackbar uses LENGTH_SHORT.
     */
    private val snackBarDuration = 300L

    companion object {
        private val firstLetterKey = FirstLetterKey
        private val nameComparator = CountryNameComparator
    }

    private object FirstLetterKey : SectionKeyProvider<Country> {
        /**
         * The section key is the first character of the name, so every name must be non-empty;
         * "France" gives the section "F".
         */
        override fun keyOf(country: Country) = country.name.substring(0, 1)
    }

    private object CountryNameComparator : Comparator<Country> {
        /**
         * Orders countries inside a section by comparing their component2() values.
         */
        override fun compare(country: Country, country2: Country) =
            country.component2().compareTo(country2.component2())
    }

    open fun showCountries(countries: List<Country>) {
        if (countries.isEmpty()) {
            // An empty list only switches the animator to child 1, so the adapter keeps whatever
            // rows it last held.
            contentAnimator.displayedChild = 1
        } else {
            contentAnimator.displayedChild = 0
            // Sections are ordered by title, and rows inside each section by nameComparator.
            countriesAdapter.setData(
                countries, firstLetterKey,
                SectionComparators.BY_TITLE,
                nameComparator
            )
        }
    }

    override fun displayError(message: String, errorCode: Int, clickListener: ((View) -> Unit)?) {
        // Only the message is shown; errorCode and clickListener are ignored.
        Snackbar.make(snackBarContainer, message, Snackbar.LENGTH_SHORT).also {
            it.view.setBackgroundResource(R.color.colorAccent)
        }.show()
    }

    override fun getLayoutResId(): Int = layoutResId

    override fun setUpViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        countriesAdapter.setOnCountryClick {
            presenter.saveCountry(it)
        }
        listOfCountries.adapter = countriesAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_with_search, menu)
        val searchView = menu.findItem(R.id.actionSearch).actionView as SearchView

        searchView.debounceQueryText(snackBarDuration,
            onSubmit = { presenter.onQueryTextSubmit(it) },
            onChange = { presenter.onQueryTextChange(it) }
        )

        this.searchView = searchView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    open fun selectCountry(country: Country) {
        countriesAdapter.setSelectedCountry(country)
    }

    open fun clearSearchListener() {
        searchView.setOnQueryTextListener(null)
    }
}

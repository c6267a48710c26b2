/*
 * Builds one checkable row per sort type of a FilteredScreen inside a container, storing each row
 * in sortItemViews with its SortType in the view tag. Tapping a row leaves it as the only selected
 * one and tells the presenter to save. The selection can be preset with setSelectedSortType and
 * read back with getSelectedSortType.
 */
package com.zalnolin.scout.presentation.sort_by

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.presentation.base.BaseView
import com.zalnolin.scout.domain.model.feed.SortType
import com.zalnolin.scout.presentation.common.SelectableCheckedTextView
import com.zalnolin.scout.presentation.filter.FilteredScreen
import org.scout.android.R

class SortByView : BaseView<SortByPresenter>() {

    override val layoutId = R.layout.activity_sort_by

    val toolbar: Toolbar by bindView(R.id.toolbar)
    val sortByContainer: LinearLayout by bindView(R.id.sortByContainer)

    val firstViewBottomMargin by bindDimen(R.dimen.medium_margin)

    val nearMeText by bindString(R.string.near_me)

    private val sortItemViews = mutableListOf<SelectableCheckedTextView>()

    fun showSortTypes(filteredScreen: FilteredScreen) {
        // Only these two screens count as showing distance, which turns the DEFAULT label into the
        // near-me text.
        val isDistanceShown = filteredScreen == FilteredScreen.SCOUTING_AROUND_ME || filteredScreen == FilteredScreen.EVENTS
        for ((index, element) in filteredScreen.sortTypes.withIndex()) {
            val sortItemView = createSortItem(element, isDistanceShown)
            sortByContainer.addView(sortItemView)
            // The margin is set after addView because a row inflated without a parent has no
            // layout params until the LinearLayout assigns them; only the first row gets the
            // bottom gap.
            if (index == 0) {
                (sortItemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, firstViewBottomMargin)
            }
        }
    }

    private fun getSortTypeLabel(type: SortType, isDistanceShown: Boolean): String {
        if (type == SortType.DEFAULT && isDistanceShown) {
            return nearMeText
        }

        return context.getString(type.readableType)
    }

    private fun createSortItem(type: SortType, isDistanceSort: Boolean): SelectableCheckedTextView {
        val view = inflateSortItemView()
        view.text = getSortTypeLabel(type, isDistanceSort)
        view.tag = type
        sortItemViews.add(view)
        view.setOnClickListener { selectSortType(type) }

        return view
    }

    private fun inflateSortItemView(): SelectableCheckedTextView {
        // Inflated with a null parent, so the layout's root params are dropped and the container
        // supplies defaults on addView.
        return LayoutInflater.from(context).inflate(R.layout.filter_item_checked_text_view, null) as SelectableCheckedTextView
    }

    fun getSelectedSortType(): SortType {
        // Reads the SortType from the selected row's tag; first() throws when no row is selected.
        return sortItemViews.filter { it.isSelected }.map { it.tag as SortType }.first()
    }

    /**
     * Keeps a single selection: the row whose tag matches is selected, every other row deselected,
     * and only then does the presenter save.
     */
    private fun selectSortType(type: SortType) {
        for (selectableCheckedTextView in sortItemViews) {
            if (selectableCheckedTextView.tag == type) {
                selectableCheckedTextView.select()
            } else {
                selectableCheckedTextView.deselect()
            }
        }
        presenter.saveSortBy()
    }

    /**
     * Unlike selectSortType, this neither deselects other rows nor calls saveSortBy.
     */
    fun setSelectedSortType(sortType: SortType) {
        for (selectableCheckedTextView in sortItemViews) {
            if (selectableCheckedTextView.tag == sortType) {
                selectableCheckedTextView.select()
            }
        }
    }

    override fun setupViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is handed to the presenter; other
     * items fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            presenter.onHomePressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

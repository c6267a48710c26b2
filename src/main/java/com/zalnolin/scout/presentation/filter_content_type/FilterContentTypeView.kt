/*
 * Builds a content-type filter screen: one selectable row per type, plus an all-types row.
 * showContentTypes inflates a row for each type, tags it with the type name and keeps it in
 * contentTypeViews. selectedContentTypes is read back from the tags of the selected rows.
 * setSelectedContentTypes selects the matching rows and selects the all-types row only if none
 * match. Row clicks, the all-types row and the up arrow each call the presenter, which decides the
 * selection.
 */
package com.zalnolin.scout.presentation.filter_content_type

import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.presentation.base.BaseView
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType
import com.zalnolin.scout.presentation.common.SelectableCheckedTextView
import org.scout.android.R

open class FilterContentTypeView : BaseView<FilterContentTypePresenter>() {
    override val layoutId: Int
        get() = R.layout.activity_filter_content_type

    val toolbar: Toolbar by bindView(R.id.toolbar)
    val filterContainer: LinearLayout by bindView(R.id.filterContainer)
    val allTypesView: SelectableCheckedTextView by bindView(R.id.allTypesView)

    /**
     * Each showContentTypes call appends rows here, so calling it twice gives duplicate rows.
     */
    private val contentTypeViews = ArrayList<SelectableCheckedTextView>()

    open val selectedContentTypes: List<String>
        get() = contentTypeViews.filter { it.isSelected }.map { it.tag as String }

    open fun isAllTypesSelected(): Boolean = allTypesView.isSelected

    override fun setupViews() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tapping the all-types row calls onDoneClicked instead of toggling itself.
        allTypesView.setOnClickListener {
            presenter.onDoneClicked()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onCloseClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    open fun showContentTypes(contentTypes: List<ScoutFeedItemType>) {
        contentTypes.forEach { contentType ->
            filterContainer.addView(createContentTypeView(contentType))
        }
    }

    private fun createContentTypeView(type: ScoutFeedItemType): SelectableCheckedTextView {
        return createFilterItemView().apply {
            text = context.getString(type.readableTypePlural)
            // The tag holds the type name, which the selection reads back.
            tag = type.typeName

            contentTypeViews.add(this)
            setOnClickListener {
                presenter.onItemClicked()
            }
        }
    }

    private fun createFilterItemView(): SelectableCheckedTextView {
        return LayoutInflater.from(context).inflate(
                R.layout.filter_item_checked_text_view, null) as SelectableCheckedTextView
    }

    open fun setSelectedContentTypes(selectedContentTypes: List<String>) {
        // This only selects rows. Rows that are already selected but missing from the list stay
        // selected.
        contentTypeViews.forEach {
            if (it.tag as String in selectedContentTypes) {
                it.select()
            }
        }

        // Checks the resulting selection, not the argument. A list naming no known tag leaves
        // nothing selected, so all-types gets selected.
        if (this.selectedContentTypes.isNotEmpty()) {
            allTypesView.deselect()
        } else {
            allTypesView.select()
        }
    }

    open fun setAllTypesSelected(selected: Boolean) {
        if (selected) {
            allTypesView.select()
        } else {
            allTypesView.deselect()
        }
    }

    open fun clearSelection() {
        // The all-types row is left as it is.
        contentTypeViews
                .filter { it.isSelected }
                .forEach { it.deselect() }
    }
}

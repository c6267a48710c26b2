/*
 * A MediaContentView that shows updates through the UpdateAdapter installed in init, and supplies
 * a SampleUpdateAdapter as its placeholder adapter. Assigning updates gives the whole list to the
 * adapter but signals a change only for a range sized by how much the list length changed.
 */
package com.zalnolin.scout.presentation.details_views.updates

import android.content.Context
import android.util.AttributeSet
import com.zalnolin.scout.domain.model.feed.Update
import com.zalnolin.scout.presentation.details_views.mediacontentview.MediaContentView

open class EventUpdatesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MediaContentView(context, attrs, defStyleAttr) {

    var updates: List<Update> = emptyList()
        set(value) {
            // The size of the change is computed before the field is replaced. For example, going
            // from 3 to 5 items gives a delta of 2, so the range of 2 positions ending just before
            // lastItemPosition is notified. Equal sizes give 0 and an empty range.
            val itemsSizeDelta = Math.abs(field.size - value.size)
            field = value
            // This depends on the adapter still being the UpdateAdapter set in init; any other
            // adapter makes the cast throw.
            val updateAdapter = adapter as UpdateAdapter
            updateAdapter.setItems(value)
            updateAdapter.notifyItemRangeChanged(lastItemPosition - itemsSizeDelta, itemsSizeDelta)
        }

    fun setOnItemClickListener(listener: (Update) -> Unit) {
        (adapter as UpdateAdapter).setOnItemClick(listener)
    }

    init {
        this.adapter = UpdateAdapter()
    }

    override fun createPlaceholderAdapter(): SampleUpdateAdapter {
        return SampleUpdateAdapter()
    }
}

/*
 * Adapts an SDG to CheckableItem for use in a checkable list.
 */
package com.zalnolin.scout.domain.model.select_event_sdg

import com.zalnolin.scout.domain.model.feed.SDG
import com.zalnolin.scout.presentation.common.checkable.CheckableItem

data class SDGCheckableItem(
    val sdg: SDG,
    override var checked: Boolean
) : CheckableItem {
    /**
     * Computed once at construction from the SDG title.
     */
    override val text: String = sdg.title
}

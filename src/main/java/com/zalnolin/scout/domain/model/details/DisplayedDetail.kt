/*
 * Pairs a title with a plain value string to satisfy Detail, and EMPTY has both blank.
 */
package com.zalnolin.scout.domain.model.details

data class DisplayedDetail(
    override val title: String,
    override val value: String
) : Detail {

    companion object {
        @JvmField
        val EMPTY = DisplayedDetail("", "")
    }
}

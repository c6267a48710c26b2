/*
 * Implements Detail, with a title and value plus a separate url string kept alongside them.
 */
package com.zalnolin.scout.domain.model.details

import android.net.Uri

data class HomepageDetail(
    override val title: String,
    override val value: String,
    val url: String
) : Detail {

    companion object {
        @JvmField
        val EMPTY = DisplayedDetail("", Uri.EMPTY.toString())
    }
}

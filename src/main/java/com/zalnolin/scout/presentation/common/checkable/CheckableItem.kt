/*
 * An item with read-only display text and a checked flag that callers can change.
 */
package com.zalnolin.scout.presentation.common.checkable

interface CheckableItem {
    var checked: Boolean

    val text: String
}

/*
 * Sizes each list item to a fraction of the RecyclerView's measured width, and spaces items with
 * their start and end layout margins while leaving outRect untouched. getItemOffsets runs for each
 * child, finds its adapter position, and picks leading, inner or trailing spacing from that
 * position.
 */
package com.zalnolin.scout.presentation.common.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class ProportionalMarginDecoration(
    private val widthFraction: Float,
    private val innerSpacing: Int,
    private val leadingSpacing: Int,
    private val trailingSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Uses the same outer spacing for the first item's start and the last item's end.
     */
    constructor(widthFraction: Float, innerSpacing: Int, outerSpacing: Int) :
        this(widthFraction, innerSpacing, outerSpacing, outerSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val parentWidth = parent.measuredWidth
        // Before the list is measured its width is 0, so that pass changes neither the width nor
        // the margins.
        if (parentWidth > 0) {
            val params = attachParent(view, parent)
            // Each item takes the given fraction of the list's width
            params.width = (parent.measuredWidth * widthFraction).toInt()
            view.layoutParams = params
        }
    }

    private fun attachParent(view: View, parent: RecyclerView): ViewGroup.MarginLayoutParams {
        val pos = parent.getChildAdapterPosition(view)
        val lastPos = parent.adapter!!.itemCount - 1
        return (view.layoutParams as ViewGroup.MarginLayoutParams)
            .applyMargins(pos, lastPos)
    }

    private fun ViewGroup.MarginLayoutParams.applyMargins(pos: Int, lastPos: Int): ViewGroup.MarginLayoutParams {
        val leftMargin = when (pos) {
            0 -> leadingSpacing
            else -> innerSpacing
        }
        // With a single item, position 0 is also lastPos, so that item gets leading spacing at its
        // start and trailing spacing at its end.
        val rightMargin = when (pos) {
            lastPos -> trailingSpacing
            else -> innerSpacing
        }
        marginStart = leftMargin
        marginEnd = rightMargin
        return this
    }

}

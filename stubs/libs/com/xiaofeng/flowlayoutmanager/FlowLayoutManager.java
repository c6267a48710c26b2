// A small replacement for flowlayoutmanager (FlowLayoutManager), which is not served here;
// only the members the app calls. Lays the items out in rows, left to right (or right-aligned),
// wrapping to a new row when an item does not fit, and scrolls vertically.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every adapter item is bound, measured and laid out on each layout pass, visible or not, and
 * scrolling only shifts those views, so nothing is recycled while scrolling, unlike the library,
 * which keeps only the rows on screen.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private Alignment alignment = Alignment.LEFT;
    private int scrollOffset;
    private int contentHeight;

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int available = right - left;
        int top = getPaddingTop();
        int rowStart = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        View[] views = new View[count];
        int[] widths = new int[count];
        int[] heights = new int[count];
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            views[i] = view;
            widths[i] = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            heights[i] = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (i > rowStart && rowWidth + widths[i] > available) {
                placeRow(views, widths, heights, rowStart, i, left, right, rowWidth, top - scrollOffset);
                top += rowHeight;
                rowStart = i;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += widths[i];
            rowHeight = Math.max(rowHeight, heights[i]);
        }
        placeRow(views, widths, heights, rowStart, count, left, right, rowWidth, top - scrollOffset);
        top += rowHeight;
        contentHeight = top + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            int shift = scrollOffset - maxOffset;
            scrollOffset = maxOffset;
            offsetChildrenVertical(shift);
        }
    }

    private void placeRow(View[] views, int[] widths, int[] heights, int from, int to, int left, int right, int rowWidth, int top) {
        int x = alignment == Alignment.RIGHT ? right - rowWidth : left;
        for (int i = from; i < to; i++) {
            View view = views[i];
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int l = x + lp.leftMargin;
            int t = top + lp.topMargin;
            layoutDecorated(view, l, t, l + getDecoratedMeasuredWidth(view), t + getDecoratedMeasuredHeight(view));
            x += widths[i];
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}

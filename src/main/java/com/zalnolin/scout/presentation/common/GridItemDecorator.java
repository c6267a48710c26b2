/*
 * Spaces the items of a RecyclerView grid by column and row. getItemOffsets takes the item's
 * adapter position, uses it modulo spanCount to decide whether the item is in the first, last or a
 * middle column, and fills the Rect to match. Outer edges get a full spacing and inner edges get
 * half, so two neighbours together are one spacing apart. First-row items get double spacing on
 * top and later rows get none. The column arithmetic treats every item as one span wide.
 */
package com.zalnolin.scout.presentation.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridItemDecorator extends RecyclerView.ItemDecoration {
    public GridItemDecorator(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /**
     * With spanCount 3, positions 0, 3 and 6 are in the first column.
     */
    private final boolean isFirstColumn(int position) {
        return position % this.spanCount == 0;
    }

    /**
     * With spanCount 3, positions 2, 5 and 8 are in the last column; with spanCount 1 the
     * first-column check matches first, so this branch is never reached.
     */
    private final boolean isLastColumn(int position) {
        int lastIndex = this.spanCount - 1;
        return position % this.spanCount == lastIndex;
    }

    private final boolean isFirstRow(int position) {
        return position < this.spanCount;
    }

    private final void setFirstColumnOffsets(Rect rect, int spacing, boolean isFirstRow) {
        // For spacing 16 this gives left 16, top 32 in the first row and 0 after it, right 8 and
        // bottom 16; integer division rounds an odd spacing down, so 15 gives 7 on the inner side.
        int topSpacing = !isFirstRow ? 0 : spacing * 2;
        rect.set(spacing, topSpacing, spacing / 2, spacing);
    }

    private final void setLastColumnOffsets(Rect rect, int spacing, boolean isFirstRow) {
        int topSpacing = !isFirstRow ? 0 : spacing * 2;
        rect.set(spacing / 2, topSpacing, spacing, spacing);
    }

    private final void setEdgeOffsets(Rect rect, int spacing, boolean isFirstRow) {
        int topSpacing = !isFirstRow ? 0 : spacing * 2;
        rect.set(spacing / 2, topSpacing, spacing / 2, spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // RecyclerView.NO_POSITION is -1, and -1 % spanCount is -1 for spanCount above 1, so such
        // a view takes the middle-column branch and counts as first row.
        int position = parent.getChildAdapterPosition(view);
        if (this.isFirstColumn(position)) {
            this.setFirstColumnOffsets(outRect, this.spacing, this.isFirstRow(position));
        } else if (this.isLastColumn(position)) {
            this.setLastColumnOffsets(outRect, this.spacing, this.isFirstRow(position));
        } else {
            this.setEdgeOffsets(outRect, this.spacing, this.isFirstRow(position));
        }

    }

    private final int spacing;
    private final int spanCount;
}

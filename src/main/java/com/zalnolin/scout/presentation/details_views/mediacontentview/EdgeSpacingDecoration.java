/*
 * Adds horizontal spacing around list items except at the two ends. The first position gets no
 * leading offset, and the position equal to lastIndex gets no trailing offset. lastIndex is fixed
 * at construction, so it does not follow later changes in item count.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int lastIndex;
    private final int spacing;

    public EdgeSpacingDecoration(int spacing, int lastIndex) {
        this.spacing = spacing;
        this.lastIndex = lastIndex;
    }

    private final int computeLeadingOffset(int i, int offset) {
        return i == 0 ? 0 : offset;
    }

    private final int computeTrailingOffset(int i, int offset) {
        return i == this.lastIndex ? 0 : offset;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        // With spacing 8 and lastIndex 4, position 0 gets left 0 and right 8, position 2 gets 8 on
        // both sides, and position 4 gets 8 and 0.
        rect.set(rect.left + computeLeadingOffset(position, this.spacing), rect.top, rect.right + computeTrailingOffset(position, this.spacing), rect.bottom);
    }
}

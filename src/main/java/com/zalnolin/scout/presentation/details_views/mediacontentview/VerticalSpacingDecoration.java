/*
 * Adds a fixed top and bottom offset to every item, so two stacked items are separated by
 * bottomSpacing plus topSpacing.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;
    private final int topSpacing;

    public VerticalSpacingDecoration(int topSpacing, int bottomSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // The left and right sides keep whatever the base call set, which for the stock
        // ItemDecoration is zero.
        rect.set(rect.left, rect.top + this.topSpacing, rect.right, rect.bottom + this.bottomSpacing);
    }
}

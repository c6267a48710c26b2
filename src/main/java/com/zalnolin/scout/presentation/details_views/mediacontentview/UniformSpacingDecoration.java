/*
 * Pads every item by half the spacing on all four sides, so two neighbours together leave one full
 * spacing between them and the outer edges get half.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class UniformSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public UniformSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // This uses integer division: spacing 7 gives 3 per side and a gap of 6 between items.
        rect.set(rect.left + (this.spacing / 2), rect.top + (this.spacing / 2), rect.right + (this.spacing / 2), rect.bottom + (this.spacing / 2));
    }
}

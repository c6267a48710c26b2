package com.zalnolin.scout.presentation.details_gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Number of columns for span grid
     */
    private final int spanCount;
    /**
     * Measured in px
     */
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int column = childAdapterPosition % spanCount;
        // With spanCount 3 and spacing 12, left/right per column are 12/4, 8/8 and 4/12. Each
        // inner gap sums to 12 and outer edges get 12. spanCount 0 throws on the modulo.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;

        // Top spacing only for the items of the first row
        if (childAdapterPosition < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;   // item bottom spacing
    }
}

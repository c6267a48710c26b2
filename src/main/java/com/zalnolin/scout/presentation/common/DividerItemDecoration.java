/*
 * Adds a fixed gap of spacing pixels to the right and bottom of each RecyclerView item and leaves
 * the left and top sides untouched.
 */
package com.zalnolin.scout.presentation.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public DividerItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the trailing sides are set, so neighbouring items end up exactly one spacing apart,
        // and the last column and row also get a trailing gap.
        outRect.right = this.spacing;
        outRect.bottom = this.spacing;
    }

}

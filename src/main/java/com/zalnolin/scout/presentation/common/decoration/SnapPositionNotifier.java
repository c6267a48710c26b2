/*
 * A LinearSnapHelper that reports which adapter position is snapped. Each time the helper looks up
 * the snap view, the view's position is checked against the last reported one, and the listener is
 * called only on a change. attachToRecyclerView must be called for positions to resolve, because
 * without the RecyclerView reference the position is treated as -1 and ignored.
 */
package com.zalnolin.scout.presentation.common.decoration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SnapPositionNotifier extends LinearSnapHelper {
    private RecyclerView recyclerView;
    private SnapPositionListener positionListener;
    /**
     * -1 means nothing has been reported yet, so the first valid position always triggers the
     * listener.
     */
    private int snapPosition = -1;

    // Notifies the listener only when the snapped adapter position actually changes.
    private final void notifySnapPosition(View view) {
        int i;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            i = recyclerView.getChildAdapterPosition(view);
        } else {
            i = -1;
        }
        int i2 = this.snapPosition;
        // With a last value of 2, a snap view at 2 does nothing. A view at 3 calls the listener
        // with 3 and stores 3. A view with no adapter position (-1) is skipped.
        if (i != i2 && i != -1) {
            SnapPositionListener snapPositionListener = this.positionListener;
            if (snapPositionListener != null) {
                snapPositionListener.onSnapPositionChanged(i);
            }
            // The position is stored even when no listener is set, so a listener added later hears
            // only the next change.
            this.snapPosition = i;
        }
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // The reference is stored after super, so passing null detaches and also stops position
        // lookups.
        this.recyclerView = recyclerView;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        // Only the position check is added; the snap view returned is unchanged from
        // LinearSnapHelper.
        View findSnapView = super.findSnapView(layoutManager);
        if (findSnapView != null) {
            Intrinsics.checkNotNullExpressionValue(findSnapView, "this");
            notifySnapPosition(findSnapView);
        }
        return findSnapView;
    }

    /**
     * Replaces any previous listener; the last reported position is kept.
     */
    public void setPositionListener(Function1<? super Integer, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.positionListener = new FunctionPositionListener(function);
    }
}

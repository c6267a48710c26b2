/*
 * Scrolls a RecyclerView to a new position in two steps. It first jumps instantly to a position a
 * few items short of the target, then smooth-scrolls the rest of the way in a posted task. Nothing
 * happens when the position is unchanged.
 */
package com.zalnolin.scout.presentation.common.extensions;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewExtensionsKt {
    /**
     * Fills in an omitted offset: when bit 4 of the mask i3 is set, i2 becomes the default offset
     * 3. obj is not used.
     */
    public static void scrollToPositionWithDefaultOffset$default(RecyclerView view, int position, int previousPosition, int i2, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            i2 = 3;
        }
        scrollToPositionWithOffset(view, position, previousPosition, i2);
    }

    public static final void scrollToPositionWithOffset(final RecyclerView recyclerView, final int position, int previousPosition, int offset) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$smoothScrollToPosition");
        if (position != previousPosition) {
            boolean shouldNotScrollUp = false;
            boolean shouldNotScrollDown = previousPosition < position;
            if (previousPosition > position) {
                shouldNotScrollUp = true;
            }
            // Jump close to the target first so the smooth scroll only covers the last few items
            if (shouldNotScrollDown) {
                // Moving down, for example from 5 to 20 with offset 3, jumps to 17. A target at or
                // below the offset, such as 2 or 3, gives 0 or less and skips the jump.
                int offsetPosition = position - offset;
                if (offsetPosition > 0) {
                    recyclerView.scrollToPosition(offsetPosition);
                }
            } else if (shouldNotScrollUp && previousPosition - position > offset) {
                // Moving up jumps only when the gap exceeds the offset. From 20 to 5 with offset 3
                // the list jumps to 8, while from 6 to 5 it goes straight to the smooth scroll.
                recyclerView.scrollToPosition(position + offset);
            }
            // The smooth scroll is queued on the view's message queue, so it starts after this
            // call returns, from wherever the jump above left the list.
            recyclerView.post(new Runnable() {
                @Override
                public final void run() {
                    recyclerView.smoothScrollToPosition(position);
                }
            });
        }
    }
}

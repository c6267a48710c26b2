/*
 * Fires a load-more callback once when a RecyclerView scrolls near its last items. It then disarms
 * itself until the caller calls setEnabled(true) again.
 */
package com.zalnolin.scout.presentation.common.pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Starts false, so nothing loads until setEnabled(true) is called.
     */
    private boolean enabled;
    private Function0<Unit> loadMoreListener;

    private boolean isNearEnd(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int visibleItemThreshold = 5;
            // The layout manager is cast to LinearLayoutManager. For example, 10 visible items
            // starting at position 86 out of 100 gives 96 >= 95, which counts as near the end.
            return layoutManager.getChildCount() + ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() >= layoutManager.getItemCount() - visibleItemThreshold;
        }
        // A RecyclerView with no layout manager counts as near the end.
        return true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOnLoadMoreListener(Function0<Unit> listener) {
        loadMoreListener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy >= 0 skips upward scrolls. enabled is cleared before the callback, so later scroll
        // events fire no second request.
        if (dy >= 0 && enabled && isNearEnd(recyclerView)) {
            enabled = false;
            Function0<Unit> listener = this.loadMoreListener;
            if (listener != null) {
                listener.invoke();
            }
        }
    }
}

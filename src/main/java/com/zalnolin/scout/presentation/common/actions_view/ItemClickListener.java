package com.zalnolin.scout.presentation.common.actions_view;

import android.view.View;

import g.s;
import g.y.c.l_2;

/**
 * Captures the item at creation, so each view reports its own item to the shared callback.
 */
final class ItemClickListener implements View.OnClickListener {
    final ActionItem item;
    final l_2<? super ActionItem, s> itemClickListener;

    ItemClickListener(l_2<? super ActionItem, s> itemClickListener, ActionItem item) {
        this.itemClickListener = itemClickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        itemClickListener.invoke(item);
    }
}

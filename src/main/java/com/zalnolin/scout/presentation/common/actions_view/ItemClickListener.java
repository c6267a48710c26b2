/*
 * Click handler for one action tile. It keeps the tile's ActionItem and, on every click, passes
 * that item to the caller's callback, whichever view was clicked.
 */
package com.zalnolin.scout.presentation.common.actions_view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ItemClickListener implements View.OnClickListener {
    final ActionItem item;
    final Function1<? super ActionItem, Unit> itemClickListener;

    ItemClickListener(Function1<? super ActionItem, Unit> itemClickListener, ActionItem item) {
        this.itemClickListener = itemClickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        itemClickListener.invoke(item);
    }
}

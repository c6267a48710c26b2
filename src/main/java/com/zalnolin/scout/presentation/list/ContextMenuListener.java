package com.zalnolin.scout.presentation.list;

import android.view.ContextMenu;
import android.view.View;

import g.y.c.q;

/**
 * Forwards context menu creation to a three-argument function.
 */
final class ContextMenuListener implements View.OnCreateContextMenuListener {
    /**
     * Set once at construction and never null-checked.
     */
    private final q<? super ContextMenu, ? super View, ? super ContextMenu.ContextMenuInfo, g.s> listener;
    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        // Passes the menu, view and menu info on unchanged and in the same order.
        this.listener.b(contextMenu, view, contextMenuInfo);
    }
    ContextMenuListener(q<? super ContextMenu, ? super View, ? super ContextMenu.ContextMenuInfo, g.s> listener) {
        this.listener = listener;
    }
}

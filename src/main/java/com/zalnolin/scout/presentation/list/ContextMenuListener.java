/*
 * Adapts a three-argument function to Android's context-menu listener so that callers can register
 * a lambda. The menu, view and menu info are passed through unchanged, and the function's Unit
 * result is dropped.
 */
package com.zalnolin.scout.presentation.list;

import android.view.ContextMenu;
import android.view.View;

import kotlin.jvm.functions.Function3;

/**
 * Forwards context menu creation to a three-argument function.
 */
final class ContextMenuListener implements View.OnCreateContextMenuListener {
    private final Function3<? super ContextMenu, ? super View, ? super ContextMenu.ContextMenuInfo, kotlin.Unit> listener;
    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        this.listener.invoke(contextMenu, view, contextMenuInfo);
    }
    ContextMenuListener(Function3<? super ContextMenu, ? super View, ? super ContextMenu.ContextMenuInfo, kotlin.Unit> listener) {
        this.listener = listener;
    }
}

/*
 * Passes popup menu clicks to a one-argument Kotlin function with the clicked MenuItem, then
 * dismisses the menu this listener was built for.
 */
package com.zalnolin.scout.presentation.common;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final Function1 onClickMethod;

    final PopupMenu popupMenu;

    PopupItemClickListener(Function1 onClickMethod, PopupMenu popupMenu) {
        this.onClickMethod = onClickMethod;
        this.popupMenu = popupMenu;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        onClickMethod.invoke(item);
        popupMenu.dismiss();
        // Returning true marks the click as handled, so the menu does no further processing of it.
        return true;
    }
}

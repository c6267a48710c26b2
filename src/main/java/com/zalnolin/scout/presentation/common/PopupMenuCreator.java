/*
 * Builds and shows a popup menu anchored to a view, with one item per title in array order. Clicks
 * go to the callback through PopupItemClickListener, which then closes the menu.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class PopupMenuCreator {

    private final Context context;

    public PopupMenuCreator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public void show(String[] titles, View rootView, Function1<? super MenuItem, Unit> onClickMethod) {
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(onClickMethod, "onClickMethod");
        // TOP | END gravity lines the popup up with the end edge of the anchor view.
        PopupMenu popupMenu = new PopupMenu(this.context, rootView, Gravity.TOP | Gravity.END);

        for (String title : titles) {
            // Items are added with only a title, so their ids are all Menu.NONE, the callback must
            // tell them apart by title, and duplicate titles cannot be told apart.
            popupMenu.getMenu().add(title);
        }

        popupMenu.setOnMenuItemClickListener(new PopupItemClickListener(onClickMethod, popupMenu));
        popupMenu.show();
    }
}

package org.scout.android.media;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.scout.android.Ui;

/** Opens screens and counts list rows, as the media tests need, beside the shared waits and finds. */
final class Media extends Ui {
    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the list shows at least count rows, then gives them. */
    static ViewGroup rows(Activity activity, int listId, int count) {
        ViewGroup list = activity.findViewById(listId);
        if (!await(root(activity), () -> list.isShown() && list.getChildCount() >= count)) {
            throw new AssertionError("list shows " + list.getChildCount() + " rows, not " + count);
        }
        return list;
    }
}

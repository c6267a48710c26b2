package org.scout.android.media;

import android.app.Activity;
import android.view.ViewGroup;

import org.scout.android.Ui;

/** Counts list rows, as the media tests need, beside the shared waits and finds. */
final class Media extends Ui {
    /** Waits until the list shows at least count rows, then gives them. */
    static ViewGroup rows(Activity activity, int listId, int count) {
        ViewGroup list = activity.findViewById(listId);
        if (!await(activity, () -> list.isShown() && list.getChildCount() >= count)) {
            throw new AssertionError("list shows " + list.getChildCount() + " rows, not " + count);
        }
        return list;
    }
}

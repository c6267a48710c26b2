package com.zalnolin.scout.presentation.create_select_photos;

import android.content.DialogInterface;

import g.Unit;
import g.y.c.Function2;
import g.y.d.Intrinsics;
import g.y.d.Lambda;

/**
 * Negative-button callback for the delete-all dialog. It only dismisses the dialog. It is
 * stateless, so a single shared instance is used.
 */
final class DeleteAllCancelListener extends Lambda implements Function2<DialogInterface, Integer, Unit> {
    public static final DeleteAllCancelListener INSTANCE = new DeleteAllCancelListener();

    DeleteAllCancelListener() {
        super(2);
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface, Integer num) {
        // Unboxes the button index; a null Integer would throw here.
        dismissDialog(dialogInterface, num.intValue());
        return Unit.INSTANCE;
    }

    public final void dismissDialog(DialogInterface dialog, int which) {
        Intrinsics.e(dialog, "dialog");
        dialog.dismiss();
    }
}

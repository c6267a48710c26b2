/*
 * Cancel-button handler for the delete-all confirm dialog. It only closes the dialog, so no photos
 * are removed. A single shared instance is used because it keeps no state.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteAllCancelListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
    public static final DeleteAllCancelListener INSTANCE = new DeleteAllCancelListener();

    DeleteAllCancelListener() {
        // The arity of 2 matches the dialog and button-index arguments.
        super(2);
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface, Integer num) {
        // The button index is unboxed but unused; a null Integer would throw.
        dismissDialog(dialogInterface, num.intValue());
        return Unit.INSTANCE;
    }

    public final void dismissDialog(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}

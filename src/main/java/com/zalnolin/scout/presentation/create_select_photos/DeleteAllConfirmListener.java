/*
 * Confirm-button handler for the delete-all dialog. It stores the clear action given by the view
 * and runs it when yes is pressed. A new instance is made for each dialog, because each one
 * captures its own action.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteAllConfirmListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
    /**
     * The captured clear action, run once on each confirm press.
     */
    final Function0 $clearMethod;

    DeleteAllConfirmListener(Function0 $clearMethod) {
        super(2);
        this.$clearMethod = $clearMethod;
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface, Integer num) {
        onConfirm(dialogInterface, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Only the stored action runs. Unlike the cancel listener, this handler does not dismiss the
     * dialog itself, and the button index is ignored.
     */
    public final void onConfirm(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        this.$clearMethod.invoke();
    }
}

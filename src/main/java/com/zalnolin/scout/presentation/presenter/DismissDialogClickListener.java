/*
 * Singleton Kotlin two-argument function that dismisses the dialog it receives, whatever button
 * index arrives; BaseContentView uses it as a dialog click handler.
 */
package com.zalnolin.scout.presentation.presenter;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissDialogClickListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
    public static final DismissDialogClickListener instance = new DismissDialogClickListener();

    DismissDialogClickListener() {
        // Arity 2 matches the dialog and button-index arguments.
        super(2);
    }

    @Override
    public Unit invoke(DialogInterface dialog, Integer which) {
        onClick(dialog, which.intValue());
        return Unit.INSTANCE;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");

        dialogInterface.dismiss();
    }
}

/*
 * Adapts a two-argument Kotlin function to a dialog click listener, passing it the dialog and the
 * index of the pressed button or item.
 */
package com.zalnolin.scout.presentation.common;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

final class DialogClickListener implements DialogInterface.OnClickListener {
    private final kotlin.jvm.functions.Function2 listener;

    DialogClickListener(kotlin.jvm.functions.Function2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object val = listener.invoke(dialog, which);
        // The function's result is otherwise ignored, but a null result makes this check throw.
        Intrinsics.checkNotNullExpressionValue(val, "invoke(...)");
    }
}

package com.zalnolin.scout.presentation.common;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

final class DialogClickListener implements DialogInterface.OnClickListener {
    private final g.y.c.p listener;

    DialogClickListener(g.y.c.p listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The result of a must be non-null, or the check below throws.
        Object val = listener.a(dialog, which);
        Intrinsics.checkNotNullExpressionValue(val, "invoke(...)");
    }
}

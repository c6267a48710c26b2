/*
 * Adapts a one-argument Kotlin function to View.OnClickListener, passing it the clicked view.
 */
package com.zalnolin.scout.presentation.common;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements android.view.View.OnClickListener {
    private final Function1 listener;

    public ViewClickListener(Function1 listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(View it) {
        // The function's result is otherwise ignored, but a null result makes this check throw.
        Intrinsics.checkNotNullExpressionValue(listener.invoke(it), "invoke(...)");
    }
}

/*
 * Adapts a Kotlin one-argument function to SnapPositionListener, passing each snapped position to
 * it as a boxed Integer.
 */
package com.zalnolin.scout.presentation.common.decoration;

import kotlin.jvm.functions.Function1;

public final class FunctionPositionListener implements SnapPositionListener {
    final Function1 function;

    FunctionPositionListener(Function1 function) {
        this.function = function;
    }

    @Override
    public void onSnapPositionChanged(int i) {
        this.function.invoke(Integer.valueOf(i));
    }
}

/*
 * Tests whether a number is above zero after intValue truncates it: 0.5 becomes 0 and gives false,
 * while 1.9 becomes 1 and gives true.
 */
package com.zalnolin.scout.presentation.common.extensions;

import kotlin.jvm.internal.Intrinsics;

public final class NumberExtensionsKt {
    public static final boolean isPositive(Number $this$isPositive) {
        Intrinsics.checkNotNullParameter($this$isPositive, "$this$isPositive");
        return $this$isPositive.intValue() > 0;
    }
}

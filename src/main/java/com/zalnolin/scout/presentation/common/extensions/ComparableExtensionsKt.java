/*
 * Checks whether a value equals any of the vararg candidates by searching the array with equals.
 * With no candidates the result is false, and 3 against (1, 3) gives true.
 */
package com.zalnolin.scout.presentation.common.extensions;

import kotlin.jvm.internal.Intrinsics;

public final class ComparableExtensionsKt {
    public static final <T> boolean isOneOf(Comparable<? super T> $this$isOneOf, Comparable<? super T>... others) {
        Intrinsics.checkNotNullParameter($this$isOneOf, "$this$isOneOf");
        Intrinsics.checkNotNullParameter(others, "others");
        return kotlin.collections.ArraysKt.contains(others, $this$isOneOf);
    }
}

package com.zalnolin.scout.presentation.common.extensions;

import g.y.d.k_2;

public final class ComparableExtensionsKt {
    /**
     * others may be empty. The answer comes from g.u.b_2.d over others and this value.
     */
    public static final <T> boolean isOneOf(Comparable<? super T> $this$isOneOf, Comparable<? super T>... others) {
        k_2.e($this$isOneOf, "$this$isOneOf");
        k_2.e(others, "others");
        return g.u.b_2.d(others, $this$isOneOf);
    }
}

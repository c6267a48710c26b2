/*
 * Shared one-argument Kotlin function that ignores its argument and answers false; it is the
 * default long-click predicate of ClickableItemViewHolder.
 */
package com.zalnolin.scout.presentation.common.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FalseItemPredicate extends Lambda implements Function1 {
    public static final FalseItemPredicate instance = new FalseItemPredicate();

    FalseItemPredicate() {
        super(1);
    }

    public final boolean test(Object t) {
        return false;
    }

    @Override
    public Object invoke(Object item) {
        return Boolean.valueOf(this.test(item));
    }
}

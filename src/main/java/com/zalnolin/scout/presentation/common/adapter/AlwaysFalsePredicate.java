/*
 * Shared Kotlin one-argument function that ignores its argument and returns Boolean false;
 * ClickableAdapter uses it as the default long-click predicate, so that field is never null.
 */
package com.zalnolin.scout.presentation.common.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlwaysFalsePredicate extends Lambda implements Function1 {
    public static final AlwaysFalsePredicate instance = new AlwaysFalsePredicate();

    AlwaysFalsePredicate() {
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

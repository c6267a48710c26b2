/*
 * Shared one-argument Kotlin function that does nothing and returns Unit; ClickableAdapter uses it
 * as its click callback until setOnItemClick replaces it.
 */
package com.zalnolin.scout.presentation.common.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction instance = new NoOpAction();

    NoOpAction() {
        super(1);
    }

    public final void accept(Object t) {
    }

    @Override
    public Object invoke(Object item) {
        this.accept(item);
        return Unit.INSTANCE;
    }
}

/*
 * A do-nothing check listener that CheckableList uses as its default. It accepts one non-null
 * CheckableItem and returns Unit.
 */
package com.zalnolin.scout.presentation.common.checkable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultCheckListener extends Lambda implements Function1 {
    public static final DefaultCheckListener INSTANCE = new DefaultCheckListener();

    DefaultCheckListener() {
        super(1);
    }

    public final void onChecked(CheckableItem checkableItem) {
        Intrinsics.checkNotNullParameter(checkableItem, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // A non-CheckableItem argument fails the cast, and a null one fails the null check in
        // onChecked.
        onChecked((CheckableItem) obj);
        return Unit.INSTANCE;
    }
}

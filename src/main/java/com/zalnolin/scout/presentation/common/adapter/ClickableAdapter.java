/*
 * SimpleDiffAdapter that stores an item click callback and an item long-click predicate for
 * subclasses to pass to their holders. Both start as shared do-nothing defaults, so neither getter
 * returns null.
 */
package com.zalnolin.scout.presentation.common.adapter;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ClickableAdapter<T> extends SimpleDiffAdapter<T> {

    @NonNull
    private Function1<? super T, Unit> onItemClick = NoOpAction.instance;
    @NonNull
    private Function1<? super T, Boolean> onItemLongClick = AlwaysFalsePredicate.instance;

    @NonNull
    public Function1<T, Unit> getOnItemClick() {
        // The cast narrows the stored wildcard type for callers; the stored function already
        // accepts any T, so calling it with a T is sound.
        return (Function1<T, Unit>) onItemClick;
    }

    public void setOnItemClick(@NonNull Function1<? super T, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    public Function1<T, Boolean> getOnItemLongClick() {
        return (Function1<T, Boolean>) onItemLongClick;
    }

    public void setOnItemLongClick(@NonNull Function1<? super T, Boolean> onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }
}

/*
 * Item view holder whose bind routes taps and long presses on the whole row to two replaceable
 * callbacks, which default to a no-op and a predicate returning false.
 */
package com.zalnolin.scout.presentation.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClickableItemViewHolder<T> extends ItemViewHolder<T> {

    @NonNull
    private Function1<? super T, Unit> onItemClick = NoOpItemAction.instance;
    @NonNull
    private Function1<? super T, Boolean> onItemLongClick = FalseItemPredicate.instance;

    public ClickableItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public final Function1<T, Unit> getOnItemClick() {
        return (Function1<T, Unit>) onItemClick;
    }

    @NonNull
    public final Function1<T, Boolean> getOnItemLongClick() {
        return (Function1<T, Boolean>) onItemLongClick;
    }

    @Override
    public void bind(@NonNull T item) {
        // The listeners look the callback up when the tap happens, not at bind time, so a callback
        // set after binding still applies. The long-press result goes back to Android, so false
        // leaves the press unconsumed.
        itemView.setOnClickListener(view -> getOnItemClick().invoke(item));
        itemView.setOnLongClickListener(view -> getOnItemLongClick().invoke(item));
    }


    public final void setOnClick(@NonNull Function1<? super T, Unit> onClick) {
        this.onItemClick = onClick;
    }

    public final void setOnLongClick(@NonNull Function1<? super T, Boolean> onLongClick) {
        this.onItemLongClick = onLongClick;
    }


}

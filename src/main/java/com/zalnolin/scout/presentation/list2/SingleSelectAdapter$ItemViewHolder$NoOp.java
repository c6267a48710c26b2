/*
 * Singleton one-argument function that ignores its ListItem apart from a non-null check and
 * returns Unit. ItemViewHolder starts with it, so a click before setOnItemClick does nothing.
 */
package com.zalnolin.scout.presentation.list2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SingleSelectAdapter$ItemViewHolder$NoOp extends Lambda implements Function1 {
  public static final SingleSelectAdapter$ItemViewHolder$NoOp INSTANCE = new SingleSelectAdapter$ItemViewHolder$NoOp();

  SingleSelectAdapter$ItemViewHolder$NoOp() {
    super(1);
  }

  public final void invokeTyped(ListItem<?> it) {
    Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
  }

  @Override
  public Object invoke(Object obj) {
    invokeTyped((ListItem) obj);
    return Unit.INSTANCE;
  }
}

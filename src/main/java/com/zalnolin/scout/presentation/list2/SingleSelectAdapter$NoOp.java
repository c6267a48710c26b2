/*
 * Shared do-nothing click listener used as the adapter's default itemClickListener, so holders
 * created before setItemClickListener still get a callable function. A null item still throws.
 */
package com.zalnolin.scout.presentation.list2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SingleSelectAdapter$NoOp extends Lambda implements Function1 {
  public static final SingleSelectAdapter$NoOp INSTANCE = new SingleSelectAdapter$NoOp();

  SingleSelectAdapter$NoOp() {
    super(1);
  }

  public final void invokeTyped(ListItem<?> it) {
    Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
  }

  @Override
  public Object invoke(Object obj) {
    invokeTyped(((ListItem) obj));
    return Unit.INSTANCE;
  }
}

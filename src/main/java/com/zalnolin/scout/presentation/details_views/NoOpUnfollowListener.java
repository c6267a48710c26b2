/*
 * Do-nothing callback used as DetailsAuthorView's default unfollow listener; one INSTANCE is
 * shared by all views.
 */
package com.zalnolin.scout.presentation.details_views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpUnfollowListener extends Lambda<Unit> implements Function1<Long, Unit> {
  public static final NoOpUnfollowListener INSTANCE = new NoOpUnfollowListener();

  NoOpUnfollowListener() {
    super(1);
  }

  public final void accept(long it) {
  }

  @Override
  public Unit invoke(Long it) {
    // A null argument throws NullPointerException during unboxing.
    accept(it.longValue());
    return Unit.INSTANCE;
  }
}

/*
 * Error consumer whose accept() does nothing, shared through a single INSTANCE.
 */
package com.zalnolin.scout.presentation.more;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

  @Override
  public final void accept(Throwable throwable) {
  }
}

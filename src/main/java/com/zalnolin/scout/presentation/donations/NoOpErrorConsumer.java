/*
 * An error consumer that does nothing. The presenter passes its single instance when it reads
 * hasMore.
 */
package com.zalnolin.scout.presentation.donations;

import io.reactivex.functions.Consumer;

// Ignores the error
final class NoOpErrorConsumer implements Consumer<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Throwable t) {

    }
}

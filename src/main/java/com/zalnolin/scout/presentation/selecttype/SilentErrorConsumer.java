/*
 * Shared stateless error callback for Rx subscriptions in the type-selection sheet that drops
 * every Throwable it receives.
 */
package com.zalnolin.scout.presentation.selecttype;

import io.reactivex.functions.Consumer;

final class SilentErrorConsumer<T> implements Consumer<Throwable> {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    // Errors are deliberately ignored.
    @Override
    public final void accept(Throwable throwable) {
    }
}

/*
 * Shared stateless error callback for the file picker's Rx subscriptions that drops every
 * Throwable it receives.
 */
package com.zalnolin.scout.presentation.filepicker;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    // Errors are deliberately ignored.
    @Override
    public final void accept(Throwable throwable) {
    }
}

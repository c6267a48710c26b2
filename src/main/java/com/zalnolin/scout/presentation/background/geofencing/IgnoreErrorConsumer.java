/*
 * Discards any Throwable it receives; as the error handler for reading known place ids, a failed
 * read simply produces no notifications.
 */
package com.zalnolin.scout.presentation.background.geofencing;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}

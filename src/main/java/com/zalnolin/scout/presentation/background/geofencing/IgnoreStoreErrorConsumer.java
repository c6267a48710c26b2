/*
 * Discards any Throwable it receives; used when storing newly notified place ids, so a failed
 * store is silently dropped.
 */
package com.zalnolin.scout.presentation.background.geofencing;

import io.reactivex.functions.Consumer;

final class IgnoreStoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreStoreErrorConsumer INSTANCE = new IgnoreStoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}

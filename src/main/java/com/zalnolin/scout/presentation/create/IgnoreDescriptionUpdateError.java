/*
 * Drops errors from the description write-and-reload chain in updateDescription, leaving the
 * upload state unchanged.
 */
package com.zalnolin.scout.presentation.create;

import io.reactivex.functions.Consumer;

final class IgnoreDescriptionUpdateError<T> implements Consumer<Throwable> {
    public static final IgnoreDescriptionUpdateError INSTANCE = new IgnoreDescriptionUpdateError();

    IgnoreDescriptionUpdateError() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}

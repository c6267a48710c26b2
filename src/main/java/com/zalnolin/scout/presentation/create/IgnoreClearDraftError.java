/*
 * Error consumer that silently discards any Throwable, shared as a single stateless INSTANCE.
 */
package com.zalnolin.scout.presentation.create;

import io.reactivex.functions.Consumer;

final class IgnoreClearDraftError<T> implements Consumer<Throwable> {
    public static final IgnoreClearDraftError INSTANCE = new IgnoreClearDraftError();

    IgnoreClearDraftError() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}

/*
 * Swallows errors from saving a title in updateTitle, so upload state and messages stay unchanged.
 */
package com.zalnolin.scout.presentation.create;

import io.reactivex.functions.Consumer;

final class IgnoreTitleUpdateError<T> implements Consumer<Throwable> {
    public static final IgnoreTitleUpdateError INSTANCE = new IgnoreTitleUpdateError();

    IgnoreTitleUpdateError() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}

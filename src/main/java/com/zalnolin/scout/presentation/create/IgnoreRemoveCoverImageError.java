/*
 * Swallows errors from removing a cover image that could not be loaded; no reload or message
 * follows.
 */
package com.zalnolin.scout.presentation.create;

import io.reactivex.functions.Consumer;

final class IgnoreRemoveCoverImageError<T> implements Consumer<Throwable> {
    public static final IgnoreRemoveCoverImageError INSTANCE = new IgnoreRemoveCoverImageError();

    IgnoreRemoveCoverImageError() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}

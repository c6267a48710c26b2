/*
 * Discards failures of the draft read in updateCoverImageIfPermitted, so the cover stays as shown.
 */
package com.zalnolin.scout.presentation.create;

import io.reactivex.functions.Consumer;

final class IgnoreDraftLoadError<T> implements Consumer<Throwable> {
    public static final IgnoreDraftLoadError INSTANCE = new IgnoreDraftLoadError();

    IgnoreDraftLoadError() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}

/*
 * Error handler for loading the draft; it takes any Throwable and does nothing, so the view keeps
 * its current images.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import io.reactivex.functions.Consumer;

final class LoadDraftErrorConsumer<T> implements Consumer<Throwable> {
    public final static LoadDraftErrorConsumer  instance = new LoadDraftErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}

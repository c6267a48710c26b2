package com.zalnolin.scout.presentation.create_select_photos;

import e.b.s.d_2;

/**
 * Discards draft load failures; the previously shown images remain.
 */
final class LoadDraftErrorConsumer<T> implements d_2<Throwable> {
    public final static LoadDraftErrorConsumer  instance = new LoadDraftErrorConsumer();

    @Override
    public final void e(Throwable it) {
    }
}

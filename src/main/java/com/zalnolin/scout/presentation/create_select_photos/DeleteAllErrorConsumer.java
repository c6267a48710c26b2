package com.zalnolin.scout.presentation.create_select_photos;

import e.b.s.d_2;

/**
 * Discards any failure from deleting all photos; no reload follows.
 */
final class DeleteAllErrorConsumer<T> implements d_2<Throwable> {
    public final static DeleteAllErrorConsumer  instance = new DeleteAllErrorConsumer();

    @Override
    public final void e(Throwable it) {
    }
}

package com.zalnolin.scout.presentation.create_select_photos;

import e.b.s.d_2;

/**
 * Discards any failure from deleting selected photos; no reload follows.
 */
final class DeleteSelectedErrorConsumer<T> implements d_2<Throwable> {
    public final static DeleteSelectedErrorConsumer  instance = new DeleteSelectedErrorConsumer();

    @Override
    public final void e(Throwable it) {
    }
}

package com.zalnolin.scout.presentation.create_select_photos;

import e.b.s.d_2;

/**
 * Discards failures from adding a photo; the draft is not reloaded.
 */
final class AddPhotoErrorConsumer<T> implements d_2<Throwable> {
    public final static AddPhotoErrorConsumer instance = new AddPhotoErrorConsumer();

    @Override
    public final void e(Throwable it) {
    }
}

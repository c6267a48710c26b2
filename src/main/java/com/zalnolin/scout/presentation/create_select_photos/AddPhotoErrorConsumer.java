/*
 * Error handler for adding a photo; it takes any Throwable and does nothing with it, so a failed
 * add leaves the screen unchanged.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import io.reactivex.functions.Consumer;

final class AddPhotoErrorConsumer<T> implements Consumer<Throwable> {
    public final static AddPhotoErrorConsumer instance = new AddPhotoErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}

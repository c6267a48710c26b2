/*
 * Error handler for deleting all photos; it takes any Throwable and does nothing, so a failed
 * delete leaves the list as shown.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import io.reactivex.functions.Consumer;

final class DeleteAllErrorConsumer<T> implements Consumer<Throwable> {
    public final static DeleteAllErrorConsumer  instance = new DeleteAllErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}

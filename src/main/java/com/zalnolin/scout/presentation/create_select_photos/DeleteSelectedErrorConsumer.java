/*
 * Error handler for deleting checked photos; it takes any Throwable and does nothing, so the view
 * is not reloaded after a failure.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import io.reactivex.functions.Consumer;

final class DeleteSelectedErrorConsumer<T> implements Consumer<Throwable> {
    public final static DeleteSelectedErrorConsumer  instance = new DeleteSelectedErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}

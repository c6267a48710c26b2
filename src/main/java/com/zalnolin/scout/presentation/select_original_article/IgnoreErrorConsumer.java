/*
 * An RxJava error consumer whose accept does nothing, so any Throwable passed to it is dropped
 * silently.
 */
package com.zalnolin.scout.presentation.select_original_article;

final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}

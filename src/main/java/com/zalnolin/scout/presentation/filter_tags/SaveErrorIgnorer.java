/*
 * Error consumer that discards the Throwable; the presenter uses it for saves, so a failed save
 * shows no message.
 */
package com.zalnolin.scout.presentation.filter_tags;

import io.reactivex.functions.Consumer;

final class SaveErrorIgnorer<T> implements Consumer<Throwable> {
    public static final SaveErrorIgnorer INSTANCE = new SaveErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}

/*
 * Error consumer that discards the Throwable it receives; one shared instance serves every use.
 */
package com.zalnolin.scout.presentation.filter_tags;

import io.reactivex.functions.Consumer;

final class LoadErrorIgnorer<T> implements Consumer<Throwable> {
    public static final LoadErrorIgnorer INSTANCE = new LoadErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}

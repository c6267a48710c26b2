/*
 * Supplies an EndlessScrollListener to Dagger by calling ReadingListModule.provideScrollListener
 * on each get() call and rejecting a null result. The static create method is the entry point that
 * wires the module in.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndlessScrollListenerFactory implements Factory<EndlessScrollListener> {
    private final ReadingListModule module;

    public EndlessScrollListenerFactory(ReadingListModule module) {
        this.module = module;
    }

    @Override
    public EndlessScrollListener get() {
        // If the module returns null, this throws NullPointerException instead of passing null on
        // to whatever depends on the listener.
        return Preconditions.checkNotNull(this.module.provideScrollListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EndlessScrollListener> create(ReadingListModule module) {
        return new EndlessScrollListenerFactory(module);
    }
}

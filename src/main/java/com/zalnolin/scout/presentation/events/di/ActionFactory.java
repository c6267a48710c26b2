/*
 * Supplies an EndlessScrollListener by asking PresentationModule.provideClickHandler on every get
 * call, with no caching, so each call yields a newly constructed listener; a null result would
 * make checkNotNull throw NullPointerException.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionFactory implements Factory<EndlessScrollListener> {
    private final PresentationModule module;

    public ActionFactory(PresentationModule module) {
        this.module = module;
    }

    public static Factory<EndlessScrollListener> create(PresentationModule module) {
        return new ActionFactory(module);
    }

    @Override
    public EndlessScrollListener get() {
        return Preconditions.checkNotNull(
                module.provideClickHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

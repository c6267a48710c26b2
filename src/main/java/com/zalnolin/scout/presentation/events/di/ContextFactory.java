/*
 * Hands out the fragment's host activity as a Context through PresentationModule.getContext.
 */
package com.zalnolin.scout.presentation.events.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final PresentationModule module;

    public ContextFactory(PresentationModule module) {
        this.module = module;
    }

    public static Factory<Context> create(PresentationModule module) {
        return new ContextFactory(module);
    }

    @Override
    public Context get() {
        // Fragment.getActivity returns null while the fragment is detached, so calling get then
        // makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

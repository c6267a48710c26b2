/*
 * Dagger factory that supplies the fragment's Context from the module and turns a null result into
 * a NullPointerException with the message below; since the module returns fragment.getContext(),
 * get must run while the fragment is attached.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final ReadingListModule module;

    public ContextFactory(ReadingListModule module) {
        this.module = module;
    }

    public static Factory<Context> create(ReadingListModule module) {
        return new ContextFactory(module);
    }

    @Override public Context get() {
        @SuppressWarnings("ConstantConditions")
        Context returnValue = module.provideContext();
        return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable @Provides method");
    }
}

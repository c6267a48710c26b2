/*
 * Dagger factory that asks ProjectsModule for a Context on each get() and throws a
 * NullPointerException with Dagger's message if the module returns null; ProjectsComponent wraps
 * it in DoubleCheck, so it runs once per component.
 */
package com.zalnolin.scout.presentation.injection.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final ProjectsModule module;

    public ContextProvider(ProjectsModule module) {
        this.module = module;
    }

    public static Factory<Context> create(ProjectsModule module) {
        return new ContextProvider(module);
    }

    @Override
    public Context get() {
        Context context = this.module.provideContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}

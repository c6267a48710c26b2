/*
 * Dagger factory that returns the module's Context, which is the activity itself. A null from the
 * module throws a NullPointerException with the message below.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import android.content.Context;

public final class ContextProvider implements dagger.internal.Factory<Context> {
    private final SelectScoutingInterestsModule module;

    public ContextProvider(SelectScoutingInterestsModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<Context> create(SelectScoutingInterestsModule module) {
        return new ContextProvider(module);
    }

    @Override
    public Context get() {
        Context context = this.module.getContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}

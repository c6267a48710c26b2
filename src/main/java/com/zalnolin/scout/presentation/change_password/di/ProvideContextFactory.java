/*
 * Hands out the context the module supplies, which is the activity it wraps. It calls the module
 * on every get and throws NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.change_password.di;

import android.content.Context;

import dagger.internal.Factory;

public final class ProvideContextFactory implements Factory<Context> {
    private final ChangePasswordModule module;

    public ProvideContextFactory(ChangePasswordModule module) {

        this.module = module;
    }

    /**
     * Static creator used by the component, equivalent to the constructor.
     */
    public static Factory<Context> create(ChangePasswordModule module) {
        return new ProvideContextFactory(module);
    }

    @Override
    public Context get() {
        Context result = module.provideContext();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}

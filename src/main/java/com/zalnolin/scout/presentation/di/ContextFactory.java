/*
 * Exposes the screen's activity Context from ScreenModule.activityContext() as a Factory; when the
 * fragment has no activity at call time, get() throws a NullPointerException instead of returning
 * null.
 */
package com.zalnolin.scout.presentation.di;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
    private final ScreenModule moduleInstance;

    public ContextFactory(ScreenModule moduleInstance) {
        this.moduleInstance = moduleInstance;
    }

    public static Factory<Context> create(ScreenModule moduleInstance) {
        return new ContextFactory(moduleInstance);
    }

    @Override
    public Context get() {
        Context provided = moduleInstance.activityContext();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}

/*
 * Supplies UpdatesDetailsModel objects to the component through
 * UpdatesDetailsModule.provideRouter. Each get asks the module again, since caching is left to the
 * DoubleCheck provider that wraps this factory.
 */
package com.zalnolin.scout.presentation.updates_details.injection;

import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterFactory implements Factory<UpdatesDetailsModel> {
    private final UpdatesDetailsModule module;

    public RouterFactory(UpdatesDetailsModule module) {
        this.module = module;
    }

    public static Factory<UpdatesDetailsModel> create(UpdatesDetailsModule module) {
        return new RouterFactory(module);
    }

    @Override
    public UpdatesDetailsModel get() {
        UpdatesDetailsModel router = module.provideRouter();
        // A null from the module throws a NullPointerException here.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }
}

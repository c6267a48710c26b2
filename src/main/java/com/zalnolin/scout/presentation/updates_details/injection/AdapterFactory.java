/*
 * Supplies UpdateParcelPacker instances to the updates-details component by calling
 * UpdatesDetailsModule.provideAdapter on each get call. It caches nothing itself, so any reuse
 * comes from the provider that wraps it.
 */
package com.zalnolin.scout.presentation.updates_details.injection;

import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<UpdateParcelPacker> {
    private final UpdatesDetailsModule module;

    public AdapterFactory(UpdatesDetailsModule module) {
        this.module = module;
    }

    public static Factory<UpdateParcelPacker> create(UpdatesDetailsModule module) {
        return new AdapterFactory(module);
    }

    @Override
    public UpdateParcelPacker get() {
        UpdateParcelPacker adapter = module.provideAdapter();
        // A null from the module fails here with a NullPointerException instead of reaching the
        // presenter.
        return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}

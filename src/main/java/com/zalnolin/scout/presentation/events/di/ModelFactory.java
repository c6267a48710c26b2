/*
 * Supplies a PageVisibility that PresentationModule.provideModel builds around the module's
 * fragment; each get call constructs a new instance, and a null result would make checkNotNull
 * throw NullPointerException.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.feed3.PageVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory<PageVisibility> {
    private final PresentationModule module;

    public ModelFactory(PresentationModule module) {
        this.module = module;
    }

    public static Factory<PageVisibility> create(PresentationModule module) {
        return new ModelFactory(module);
    }

    @Override
    public PageVisibility get() {
        return Preconditions.checkNotNull(
                module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that supplies the module's Context, which is the gallery activity itself, and
 * throws a NullPointerException with the given message if the module returns null. Every get call
 * asks the module again.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final GalleryModule module;

    public ContextFactory(GalleryModule module2) {
        this.module = module2;
    }

    public static Factory<Context> create(GalleryModule module2) {
        return new ContextFactory(module2);
    }

    @Override
    public Context get() {
        return (Context) Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

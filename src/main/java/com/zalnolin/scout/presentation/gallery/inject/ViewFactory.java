/*
 * Dagger factory that builds a GalleryView through GalleryModule, around the tab adapter read from
 * its provider. With the cached adapter provider from GalleryComponent, the view and any later
 * caller share one adapter. A null view throws a NullPointerException carrying the given message.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import com.zalnolin.scout.presentation.gallery.GalleryTabAdapter;
import com.zalnolin.scout.presentation.gallery.GalleryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewFactory implements Factory<GalleryView> {
    private final GalleryModule module;
    private final Provider<GalleryTabAdapter> tabAdapterProvider;

    public ViewFactory(GalleryModule module2, Provider<GalleryTabAdapter> tabAdapterProvider2) {
        this.module = module2;
        this.tabAdapterProvider = tabAdapterProvider2;
    }

    public static Factory<GalleryView> create(GalleryModule module2, Provider<GalleryTabAdapter> tabAdapterProvider2) {
        return new ViewFactory(module2, tabAdapterProvider2);
    }

    @Override
    public GalleryView get() {
        return (GalleryView) Preconditions.checkNotNull(this.module.provideView(tabAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

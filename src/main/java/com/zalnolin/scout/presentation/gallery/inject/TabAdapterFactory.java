/*
 * Dagger factory that builds the gallery tab adapter from a Context and a FragmentManager drawn
 * from their providers, then hands both to GalleryModule. Each get reads both providers and asks
 * the module again; reuse of the adapter comes from the cached provider that GalleryComponent
 * wraps around this factory. A null adapter throws a NullPointerException with the given message.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.gallery.GalleryTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabAdapterFactory implements Factory<GalleryTabAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final GalleryModule module;

    public TabAdapterFactory(GalleryModule module2, Provider<Context> contextProvider2, Provider<FragmentManager> fragmentManagerProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
        this.fragmentManagerProvider = fragmentManagerProvider2;
    }

    public static Factory<GalleryTabAdapter> create(GalleryModule module2, Provider<Context> contextProvider2, Provider<FragmentManager> fragmentManagerProvider2) {
        return new TabAdapterFactory(module2, contextProvider2, fragmentManagerProvider2);
    }

    @Override
    public GalleryTabAdapter get() {
        return (GalleryTabAdapter) Preconditions.checkNotNull(this.module.provideTabAdapter(contextProvider.get(), fragmentManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces the FlickrView. get() asks its three providers for a FlickrAdapter, a GridItemDecorator
 * and an EndlessScrollListener and passes them, in that order, to
 * GalleryModule.provideGalleryInteractor. Resolution happens inside get(), so the dependencies are
 * created only when a view is first needed.
 */
package com.zalnolin.scout.presentation.gallery.di;

import com.zalnolin.scout.presentation.common.GridItemDecorator;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrAdapter;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryInteractorProvider implements Factory<FlickrView> {
    private final GalleryModule module;
    /**
     * The stored names differ from the constructor parameters: adapterProvider is kept in
     * galleryModelProvider, decoratorProvider in spacingDecorationProvider, and
     * scrollListenerProvider in imageCacheProvider.
     */
    private final Provider<FlickrAdapter> galleryModelProvider;
    private final Provider<GridItemDecorator> spacingDecorationProvider;
    private final Provider<EndlessScrollListener> imageCacheProvider;

    public GalleryInteractorProvider(GalleryModule module, Provider<FlickrAdapter> adapterProvider, Provider<GridItemDecorator> decoratorProvider, Provider<EndlessScrollListener> scrollListenerProvider) {
        this.module = module;
        this.galleryModelProvider = adapterProvider;
        this.spacingDecorationProvider = decoratorProvider;
        this.imageCacheProvider = scrollListenerProvider;
    }

    public static Factory<FlickrView> create(GalleryModule module, Provider<FlickrAdapter> adapterProvider, Provider<GridItemDecorator> decoratorProvider, Provider<EndlessScrollListener> scrollListenerProvider) {
        return new GalleryInteractorProvider(module, adapterProvider, decoratorProvider, scrollListenerProvider);
    }

    @Override // javax.inject.Provider
    public FlickrView get() {
        // Java evaluates arguments left to right, so the adapter is requested first, then the
        // decorator, then the scroll listener.
        FlickrView provideGalleryInteractor = this.module.provideGalleryInteractor(this.galleryModelProvider.get(), this.spacingDecorationProvider.get(), this.imageCacheProvider.get());
        Preconditions.checkNotNull(provideGalleryInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return provideGalleryInteractor;
    }
}

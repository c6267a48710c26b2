/*
 * Supplies a FlickrModel built by GalleryModule.provideGalleryRouter from the PhotoSets returned
 * by apiClientProvider. The PhotoSets is fetched only when get() runs, and a null result from the
 * module throws NullPointerException.
 */
package com.zalnolin.scout.presentation.gallery.di;

import app.usecase.gallery.PhotoSets;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryRouterProvider implements Factory<FlickrModel> {
    private final GalleryModule module;
    private final Provider<PhotoSets> apiClientProvider;

    public GalleryRouterProvider(GalleryModule module, Provider<PhotoSets> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    public static Factory<FlickrModel> create(GalleryModule module, Provider<PhotoSets> apiClientProvider) {
        return new GalleryRouterProvider(module, apiClientProvider);
    }

    @Override // javax.inject.Provider
    public FlickrModel get() {
        // In DaggerGalleryComponent, apiClientProvider reaches the ApplicationComponent on every
        // call; the DoubleCheck wrapper around this provider is what limits that to one call.
        FlickrModel provideGalleryRouter = this.module.provideGalleryRouter(this.apiClientProvider.get());
        Preconditions.checkNotNull(provideGalleryRouter, "Cannot return null from a non-@Nullable @Provides method");
        return provideGalleryRouter;
    }
}

/*
 * Assembles the FlickrPresenter by calling five providers, for the view, model, navigator, error
 * handler and album key, and passing the results to GalleryModule.provideGalleryPresenter. Java
 * evaluates arguments left to right, so the FlickrView is built first, then the FlickrModel, the
 * navigator, the ErrorHandler and finally the AlbumExtraKey. With the DoubleCheck wrappers in
 * DaggerGalleryComponent, the ErrorHandler receives the same view and navigator instances as the
 * presenter.
 */
package com.zalnolin.scout.presentation.gallery.di;

import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrModel;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrPresenter;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryPresenterProvider implements Factory<FlickrPresenter> {
    private final GalleryModule module;
    private final Provider<FlickrView> galleryInteractorProvider;
    private final Provider<FlickrModel> galleryRouterProvider;
    private final Provider<ScoutNavigator> navigatorProvider;
    private final Provider<ErrorHandler> albumsUseCaseProvider;
    private final Provider<AlbumExtraKey> albumDetailsProvider;

    /**
     * The parameters are stored under different field names: viewProvider in
     * galleryInteractorProvider, modelProvider in galleryRouterProvider, and errorHandlerProvider
     * in albumsUseCaseProvider.
     */
    public GalleryPresenterProvider(GalleryModule module, Provider<FlickrView> viewProvider, Provider<FlickrModel> modelProvider, Provider<ScoutNavigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<AlbumExtraKey> albumDetailsProvider) {
        this.module = module;
        this.galleryInteractorProvider = viewProvider;
        this.galleryRouterProvider = modelProvider;
        this.navigatorProvider = navigatorProvider;
        this.albumsUseCaseProvider = errorHandlerProvider;
        this.albumDetailsProvider = albumDetailsProvider;
    }

    public static Factory<FlickrPresenter> create(GalleryModule module, Provider<FlickrView> viewProvider, Provider<FlickrModel> modelProvider, Provider<ScoutNavigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<AlbumExtraKey> albumDetailsProvider) {
        return new GalleryPresenterProvider(module, viewProvider, modelProvider, navigatorProvider, errorHandlerProvider, albumDetailsProvider);
    }

    @Override // javax.inject.Provider
    public FlickrPresenter get() {
        FlickrPresenter provideGalleryPresenter = this.module.provideGalleryPresenter(this.galleryInteractorProvider.get(), this.galleryRouterProvider.get(), this.navigatorProvider.get(), this.albumsUseCaseProvider.get(), this.albumDetailsProvider.get());
        // A null presenter throws NullPointerException with this message instead of being injected
        // into the fragment.
        Preconditions.checkNotNull(provideGalleryPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideGalleryPresenter;
    }
}

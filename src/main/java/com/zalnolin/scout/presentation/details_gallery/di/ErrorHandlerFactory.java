/*
 * Builds an ErrorHandler for the dependency graph by asking DetailsGalleryModule to assemble one
 * from four other dependencies. The static create method and the constructor only store the module
 * and the four providers, so nothing is resolved until get() runs. Each get() call pulls a fresh
 * value from every provider and calls the module again, without caching the result.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
    private final DetailsGalleryModule module;
    private final Provider<DetailsGalleryView> galleryPresenterProvider;
    private final Provider<AlbumRepository> galleryModelProvider;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<DeleteAccountUseCase> shareProvider;

    public ErrorHandlerFactory(DetailsGalleryModule module, Provider<DetailsGalleryView> galleryPresenterProvider, Provider<AlbumRepository> galleryModelProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> shareProvider) {
        this.module = module;
        this.galleryPresenterProvider = galleryPresenterProvider;
        this.galleryModelProvider = galleryModelProvider;
        this.navigationProvider = navigationProvider;
        this.shareProvider = shareProvider;
    }

    public static Factory<ErrorHandler> create(DetailsGalleryModule module, Provider<DetailsGalleryView> galleryPresenterProvider, Provider<AlbumRepository> galleryModelProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> shareProvider) {
        return new ErrorHandlerFactory(module, galleryPresenterProvider, galleryModelProvider, navigationProvider, shareProvider);
    }

    @Override
    public ErrorHandler get() {
        // The four providers are read in the order the module's parameters expect: the view, the
        // AlbumRepository, the navigator and the DeleteAccountUseCase. A null from the module
        // becomes a NullPointerException carrying the message below instead of being handed on.
        return checkNotNull(module.provideErrorHandler(galleryPresenterProvider.get(), galleryModelProvider.get(), navigationProvider.get(), shareProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

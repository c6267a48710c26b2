/*
 * Builds the gallery screen's ErrorHandler. get() pulls a FlickrView, an AlbumRepository, a
 * ScoutNavigator and a DeleteAccountUseCase from the four injected providers and hands them, in
 * that order, to GalleryModule.provideAlbumsUseCase. The providers are read only inside get(), so
 * nothing is resolved until an ErrorHandler is first requested.
 */
package com.zalnolin.scout.presentation.gallery.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumsUseCaseProvider implements Factory<ErrorHandler> {
    private final GalleryModule module;
    private final Provider<FlickrView> galleryInteractorProvider;
    private final Provider<AlbumRepository> albumRepositoryProvider;
    private final Provider<ScoutNavigator> navigatorProvider;
    /**
     * Supplies the DeleteAccountUseCase passed as the last argument of provideAlbumsUseCase.
     */
    private final Provider<DeleteAccountUseCase> threadSchedulerProvider;

    public AlbumsUseCaseProvider(GalleryModule module, Provider<FlickrView> viewProvider, Provider<AlbumRepository> repositoryProvider, Provider<ScoutNavigator> navigatorProvider, Provider<DeleteAccountUseCase> useCaseProvider) {
        this.module = module;
        this.galleryInteractorProvider = viewProvider;
        this.albumRepositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.threadSchedulerProvider = useCaseProvider;
    }

    public static Factory<ErrorHandler> create(GalleryModule module, Provider<FlickrView> viewProvider, Provider<AlbumRepository> repositoryProvider, Provider<ScoutNavigator> navigatorProvider, Provider<DeleteAccountUseCase> useCaseProvider) {
        return new AlbumsUseCaseProvider(module, viewProvider, repositoryProvider, navigatorProvider, useCaseProvider);
    }

    @Override // javax.inject.Provider
    public ErrorHandler get() {
        // Each call asks every provider again, so whether instances are shared depends on how the
        // caller wrapped the providers; DaggerGalleryComponent wraps the view and navigator
        // providers in DoubleCheck.
        ErrorHandler provideAlbumsUseCase = this.module.provideAlbumsUseCase(this.galleryInteractorProvider.get(), this.albumRepositoryProvider.get(), this.navigatorProvider.get(), this.threadSchedulerProvider.get());
        Preconditions.checkNotNull(provideAlbumsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return provideAlbumsUseCase;
    }
}

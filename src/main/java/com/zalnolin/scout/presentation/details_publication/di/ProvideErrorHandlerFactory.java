/*
 * Supplies the ErrorHandler for the publication details screen by calling
 * DetailsPublicationModule.provideErrorHandler with the view, an AlbumRepository, the
 * ScoutNavigator and a DeleteAccountUseCase. The four providers are queried only inside get(),
 * once each per call. The module's result is checked for null before it is returned.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.details_publication.DetailsPublicationView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
    private final Provider<DetailsPublicationView> viewProvider;

    private final Provider<AlbumRepository> albumRepositoryProvider;

    private final Provider<ScoutNavigator> navigationProvider;

    private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    public ProvideErrorHandlerFactory(DetailsPublicationModule module, Provider<DetailsPublicationView> viewProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    }

    @Override
    public ErrorHandler get() {
        // The view also comes from a provider, so getting an error handler calls the view
        // provider's get() as well. Arguments are passed in the order view, repository, navigator,
        // use case. A null from the module raises a NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideErrorHandler(viewProvider.get(), albumRepositoryProvider.get(), navigationProvider.get(), deleteAccountUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ErrorHandler> create(DetailsPublicationModule module, Provider<DetailsPublicationView> viewProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) { 
        return new ProvideErrorHandlerFactory(module, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider);
    }

    private final DetailsPublicationModule module;
}

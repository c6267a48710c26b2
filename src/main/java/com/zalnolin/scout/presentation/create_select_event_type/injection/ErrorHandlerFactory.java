/*
 * Builds the screen's error handler on demand. get pulls the view, album repository, navigator and
 * delete-account use case from their providers, in that order, and hands them to the module. A
 * null from the module fails with a NullPointerException instead of being returned.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
    /**
     * The module and all four providers are stored as given, and no provider is called until get
     * runs.
     */
    private final Provider<AlbumRepository> albumRepositoryProvider;
    private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
    private final CreateSelectEventTypeModule module;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<CreateSelectEventTypeView> viewProvider;

    public ErrorHandlerFactory(CreateSelectEventTypeModule module, Provider<CreateSelectEventTypeView> viewProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    }

    @Override
    public ErrorHandler get() {
        // Each call asks every provider again, so whether this handler shares a view or navigator
        // with the presenter depends on those providers, not on this class.
        ErrorHandler provideErrorHandler = this.module.provideErrorHandler(this.viewProvider.get(), this.albumRepositoryProvider.get(), this.navigationProvider.get(), this.deleteAccountUseCaseProvider.get());
        Preconditions.checkNotNull(provideErrorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return provideErrorHandler;
    }

    /**
     * Takes the providers in the same order that get passes their values to the module.
     */
    public static Factory<ErrorHandler> create(CreateSelectEventTypeModule module, Provider<CreateSelectEventTypeView> viewProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        return new ErrorHandlerFactory(module, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider);
    }
}

package com.zalnolin.scout.presentation.create_select_event_type.injection;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Builds the error handler through the module from four providers.
 */
public final class ErrorHandlerFactory implements b_2<ErrorHandler> {
    private final a_2<AlbumRepository> albumRepositoryProvider;
    private final a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider;
    private final CreateSelectEventTypeModule module;
    private final a_2<ScoutNavigator> navigationProvider;
    private final a_2<CreateSelectEventTypeView> viewProvider;

    public ErrorHandlerFactory(CreateSelectEventTypeModule module, a_2<CreateSelectEventTypeView> viewProvider, a_2<AlbumRepository> albumRepositoryProvider, a_2<ScoutNavigator> navigationProvider, a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    }

    @Override
    public ErrorHandler get() {
        // Arguments are resolved on each get in provideErrorHandler's order: view, repository,
        // navigator, use case. Swapping providers of the same type would still compile.
        ErrorHandler provideErrorHandler = this.module.provideErrorHandler(this.viewProvider.get(), this.albumRepositoryProvider.get(), this.navigationProvider.get(), this.deleteAccountUseCaseProvider.get());
        c_2.b(provideErrorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return provideErrorHandler;
    }

    public static b_2<ErrorHandler> create(CreateSelectEventTypeModule module, a_2<CreateSelectEventTypeView> viewProvider, a_2<AlbumRepository> albumRepositoryProvider, a_2<ScoutNavigator> navigationProvider, a_2<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
        return new ErrorHandlerFactory(module, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider);
    }
}

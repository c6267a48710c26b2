/*
 * Builds an ErrorHandler through MapsModule from four dependencies. Each is held as a Provider and
 * resolved only when get() runs, so creating the factory creates nothing upstream.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.maps.MapsView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<ErrorHandler> {
    private final MapsModule module;
    private final Provider<MapsView> mapsView;
    private final Provider<AlbumRepository> albumRepository;
    private final Provider<ScoutNavigator> scoutNavigator;
    private final Provider<DeleteAccountUseCase> deleteAccountUseCase;

    public ProvideInteractorFactory(MapsModule module, Provider<MapsView> mapsView, Provider<AlbumRepository> albumRepository, Provider<ScoutNavigator> scoutNavigator, Provider<DeleteAccountUseCase> deleteAccountUseCase) {
        this.module = module;
        this.mapsView = mapsView;
        this.albumRepository = albumRepository;
        this.scoutNavigator = scoutNavigator;
        this.deleteAccountUseCase = deleteAccountUseCase;
    }

    @Override
    public ErrorHandler get() {
        // Arguments resolve left to right, MapsView first. In the component, the MapsView and
        // ScoutNavigator providers are scoped, so the handler gets the same instances handed out
        // elsewhere. AlbumRepository and DeleteAccountUseCase come from the application component
        // again on each call.
        return Preconditions.checkNotNull(this.module.provideErrorHandler(this.mapsView.get(), this.albumRepository.get(), this.scoutNavigator.get(), this.deleteAccountUseCase.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns an unscoped factory and leaves caching to the caller, which the component does with
     * DoubleCheck.
     */
    public static Factory<ErrorHandler> create(MapsModule module, Provider<MapsView> mapsView, Provider<AlbumRepository> albumRepository, Provider<ScoutNavigator> scoutNavigator, Provider<DeleteAccountUseCase> deleteAccountUseCase) {
        return new ProvideInteractorFactory(module, mapsView, albumRepository, scoutNavigator, deleteAccountUseCase);
    }
}

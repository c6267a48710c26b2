/*
 * Builds an ErrorHandler by resolving four dependencies and passing them to
 * ScreenModule.provideInteractor. The factory keeps no instance of its own. Every get() resolves
 * all four providers and calls the module again, so any reuse has to come from a caching wrapper,
 * such as the DoubleCheck the screen component applies.
 */
package com.zalnolin.scout.presentation.injection3;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<ErrorHandler> {
    private final ScreenModule module;
    private final Provider<ReportInappropriateContentView> viewProvider;

    private final Provider<AlbumRepository> clockProvider;

    private final Provider<ScoutNavigator> routerProvider;

    private final Provider<DeleteAccountUseCase> schedulerProvider;

    public ProvideInteractorFactory(ScreenModule module,
                                    Provider<ReportInappropriateContentView> viewProvider,
                                    Provider<AlbumRepository> clockProvider,
                                    Provider<ScoutNavigator> routerProvider,
                                    Provider<DeleteAccountUseCase> schedulerProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.clockProvider = clockProvider;
        this.routerProvider = routerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static form of the constructor. It only stores the providers and resolves nothing until
     * get() is called.
     */
    public static Factory<ErrorHandler> create(ScreenModule module,
                                               Provider<ReportInappropriateContentView> viewProvider,
                                               Provider<AlbumRepository> clockProvider,
                                               Provider<ScoutNavigator> routerProvider,
                                               Provider<DeleteAccountUseCase> schedulerProvider) {
        return new ProvideInteractorFactory(module, viewProvider, clockProvider, routerProvider, schedulerProvider);
    }

    /**
     * Resolves the providers in argument order: view, clock, router, scheduler. If any one of them
     * fails, the failure propagates before the module is called. A null from the module becomes a
     * NullPointerException, so callers never receive null.
     */
    @Override
    public ErrorHandler get() {
        ErrorHandler interactor =
                module.provideInteractor(viewProvider.get(), clockProvider.get(), routerProvider.get(), schedulerProvider.get());
        if (interactor == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return interactor;
    }
}

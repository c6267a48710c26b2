/*
 * Produces an ErrorHandler, which PresentationModule.provideScreenInteractor builds from an
 * EventsView, an AlbumRepository, a ScoutNavigator and a DeleteAccountUseCase. The four providers
 * are stored at construction and asked for values only inside get, in left-to-right argument
 * order. Each call therefore yields a new handler built from a fresh round of provider calls.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.events.EventsView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

public final class PresenterFactory implements Factory<ErrorHandler> {
    private final PresentationModule module;

    private final Provider<EventsView> screenProvider;

    private final Provider<AlbumRepository> dataProvider;

    private final Provider<ScoutNavigator> activityPresenterProvider;

    private final Provider<DeleteAccountUseCase> analyticsProvider;

    /**
     * Provider-to-type mapping: screenProvider yields EventsView, dataProvider yields
     * AlbumRepository, activityPresenterProvider yields ScoutNavigator, and analyticsProvider
     * yields DeleteAccountUseCase.
     */
    public PresenterFactory(
            PresentationModule module,
            Provider<EventsView> screenProvider,
            Provider<AlbumRepository> dataProvider,
            Provider<ScoutNavigator> activityPresenterProvider,
            Provider<DeleteAccountUseCase> analyticsProvider) {
        this.module = module;
        this.screenProvider = screenProvider;
        this.dataProvider = dataProvider;
        this.activityPresenterProvider = activityPresenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static Factory<ErrorHandler> create(
            PresentationModule module,
            Provider<EventsView> screenProvider,
            Provider<AlbumRepository> dataProvider,
            Provider<ScoutNavigator> activityPresenterProvider,
            Provider<DeleteAccountUseCase> analyticsProvider) {
        return new PresenterFactory(
                module, screenProvider, dataProvider, activityPresenterProvider, analyticsProvider);
    }

    @Override
    public ErrorHandler get() {
        // If any provider's get throws, the exception propagates and provideScreenInteractor is
        // never reached; a null handler from the module makes checkNotNull throw
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideScreenInteractor(
                        screenProvider.get(),
                        dataProvider.get(),
                        activityPresenterProvider.get(),
                        analyticsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

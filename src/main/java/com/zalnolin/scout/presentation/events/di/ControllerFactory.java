/*
 * Assembles an EventsPresenter from seven use cases. Each provider is held from construction and
 * asked for a value only when get runs. All seven values then go to
 * PresentationModule.provideScreenState, which constructs a new presenter on every call. create is
 * a static shorthand for the constructor and takes the same arguments in the same order.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.events.EventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.usecase.event2.FilteredEventFeedUseCase;
import app.usecase.event2.FilteredScoutFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.event2.ScoutFeedQueryUseCase;
import app.usecase.event2.ScoutFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.userstatus.UserStatusUseCase;

public final class ControllerFactory implements Factory<EventsPresenter> {
    private final PresentationModule module;

    private final Provider<FilteredEventFeedUseCase> eventsProvider;

    private final Provider<FilteredScoutFeedUseCase> settingsProvider;

    private final Provider<CheckFilterScreen> sessionProvider;

    private final Provider<ScoutFeedUseCase> cacheProvider;

    private final Provider<ScoutFeedQueryUseCase> networkProvider;

    private final Provider<RsvpToEventUseCase> storageProvider;

    private final Provider<UserStatusUseCase> loggerProvider;

    /**
     * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
     * compile rather than miswiring; the providers are only stored here, never invoked.
     */
    public ControllerFactory(
            PresentationModule module,
            Provider<FilteredEventFeedUseCase> eventsProvider,
            Provider<FilteredScoutFeedUseCase> settingsProvider,
            Provider<CheckFilterScreen> sessionProvider,
            Provider<ScoutFeedUseCase> cacheProvider,
            Provider<ScoutFeedQueryUseCase> networkProvider,
            Provider<RsvpToEventUseCase> storageProvider,
            Provider<UserStatusUseCase> loggerProvider) {
        this.module = module;
        this.eventsProvider = eventsProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Equivalent to calling the constructor, but returns the result typed as Factory so callers
     * depend only on the interface.
     */
    public static Factory<EventsPresenter> create(
            PresentationModule module,
            Provider<FilteredEventFeedUseCase> eventsProvider,
            Provider<FilteredScoutFeedUseCase> settingsProvider,
            Provider<CheckFilterScreen> sessionProvider,
            Provider<ScoutFeedUseCase> cacheProvider,
            Provider<ScoutFeedQueryUseCase> networkProvider,
            Provider<RsvpToEventUseCase> storageProvider,
            Provider<UserStatusUseCase> loggerProvider) {
        return new ControllerFactory(
                module,
                eventsProvider,
                settingsProvider,
                sessionProvider,
                cacheProvider,
                networkProvider,
                storageProvider,
                loggerProvider);
    }

    @Override
    public EventsPresenter get() {
        // Java evaluates these arguments left to right, so the providers are queried from
        // eventsProvider through loggerProvider before provideScreenState runs; if any provider
        // throws, no presenter is built. The pairing is by position: eventsProvider feeds the
        // FilteredEventFeedUseCase parameter and loggerProvider the UserStatusUseCase one.
        return Preconditions.checkNotNull(
                module.provideScreenState(
                        eventsProvider.get(),
                        settingsProvider.get(),
                        sessionProvider.get(),
                        cacheProvider.get(),
                        networkProvider.get(),
                        storageProvider.get(),
                        loggerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

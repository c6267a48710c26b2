/*
 * Gathers an RsvpReceiver, an ErrorHandler, an EventsPresenter and an EventsView from four stored
 * providers each time get runs, and passes them on in that order. No result is cached, so repeated
 * calls produce separate controllers.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.events.EventsPresenter2;
import com.zalnolin.scout.presentation.events.EventsPresenter;
import com.zalnolin.scout.presentation.events.EventsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces EventsPresenter2 through provideScreenController. ErrorHandler is itself built from an
 * EventsView, yet the view is also requested separately here. Whether both share one view depends
 * on the providers passed in, not on this class.
 */
public final class ScreenFactory implements Factory<EventsPresenter2> {
    private final PresentationModule module;

    /**
     * Yields the RsvpReceiver, passed first to EventsPresenter2.
     */
    private final Provider<RsvpReceiver> backgroundProvider;

    private final Provider<ErrorHandler> interactorProvider;

    /**
     * Yields the EventsPresenter, the third constructor argument.
     */
    private final Provider<EventsPresenter> screenStateProvider;

    /**
     * Yields the EventsView, handed to EventsPresenter2 as its last argument.
     */
    private final Provider<EventsView> presenterProvider;

    /**
     * Only stores the providers; nothing is requested from them until get runs.
     */
    public ScreenFactory(
            PresentationModule module,
            Provider<RsvpReceiver> backgroundProvider,
            Provider<ErrorHandler> interactorProvider,
            Provider<EventsPresenter> screenStateProvider,
            Provider<EventsView> presenterProvider) {
        this.module = module;
        this.backgroundProvider = backgroundProvider;
        this.interactorProvider = interactorProvider;
        this.screenStateProvider = screenStateProvider;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<EventsPresenter2> create(
            PresentationModule module,
            Provider<RsvpReceiver> backgroundProvider,
            Provider<ErrorHandler> interactorProvider,
            Provider<EventsPresenter> screenStateProvider,
            Provider<EventsView> presenterProvider) {
        return new ScreenFactory(
                module, backgroundProvider, interactorProvider, screenStateProvider, presenterProvider);
    }

    @Override
    public EventsPresenter2 get() {
        // Calls run left to right, so the receiver is obtained first and the view last. An
        // exception from any provider stops construction, and a null controller from the module
        // makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideScreenController(
                        backgroundProvider.get(),
                        interactorProvider.get(),
                        screenStateProvider.get(),
                        presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Wires the events screen from two sources: shared services and use cases fetched from the
 * ApplicationComponent, and screen objects made by factories from the PresentationModule.
 * initialize creates every provider once, each after the providers passed to it. Module-built
 * providers are wrapped in DoubleCheck, so each yields one instance for the life of this
 * component, while application-component providers call the component method on each get(). inject
 * takes the presenter and view from their providers and writes them into the fragment through
 * EventsFragmentInjector. The Builder requires both the module and the application component
 * before it builds.
 */
package com.zalnolin.scout.presentation.events.di;

import android.content.Context;

import app.usecase.event2.FilteredEventFeedUseCase;
import app.usecase.event2.FilteredScoutFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.event2.ScoutFeedQueryUseCase;
import app.usecase.event2.ScoutFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.events.EventsFragment;
import com.zalnolin.scout.presentation.events.EventsFragmentInjector;
import com.zalnolin.scout.presentation.events.EventsPresenter;
import com.zalnolin.scout.presentation.events.EventsPresenter2;
import com.zalnolin.scout.presentation.events.EventsView;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsComponent implements EventsInjector.Injector {
    /**
     * Each field's declared type, not its name, tells what it supplies: session holds a
     * TimeFormatter provider, backgroundSyncService a LocationFormatter, analytics a
     * ScoutNavigator and eventRouter an ErrorHandler.
     */
    private Provider<RsvpReceiver> rsvpReceiverProvider;
    private Provider<TimeFormatter> session;
    private Provider<LocationFormatter> backgroundSyncService;
    private Provider<Context> context;
    private Provider<GeneralCellControl> stateStore;
    private Provider<ScoutNavigator> analytics;
    private Provider<ShareMessageFormatter> storage;
    private Provider<ShareHelper> preferences;
    private Provider<FeedAdapter> feedAdapter;
    private Provider<EndlessScrollListener> scrollListener;
    private Provider<DialogAndSnackbarHelper> dialogCreator;
    private Provider<PageVisibility> pageVisibility;
    private Provider<EventsView> eventsView;
    private Provider<AlbumRepository> resources;
    private Provider<DeleteAccountUseCase> eventRepository;
    private Provider<ErrorHandler> eventRouter;
    private Provider<FilteredEventFeedUseCase> eventUpcomingFeedUseCase;
    private Provider<FilteredScoutFeedUseCase> moreUpcomingFeedUseCase;
    private Provider<CheckFilterScreen> filtersChangedUseCase;
    private Provider<ScoutFeedUseCase> currentUserFeedUseCase;
    private Provider<ScoutFeedQueryUseCase> moreCurrentUserFeedUseCase;
    private Provider<RsvpToEventUseCase> userRsvpsUseCase;
    private Provider<UserStatusUseCase> userStatusUseCase;
    /**
     * Holds the EventsPresenter feed source, which is handed to the factory that builds presenter,
     * the EventsPresenter2 the fragment receives.
     */
    private Provider<EventsPresenter> eventsPresenterImpl;
    private Provider<EventsPresenter2> presenter;

    /**
     * Reached only from Builder.build(), which has already checked that both inputs were set.
     */
    private EventsComponent(EventsComponent.Builder builder) {
        this.initialize(builder);
    }

    /**
     * The returned Builder needs both setters called before build() succeeds.
     */
    public static EventsComponent.Builder builder() {
        return new EventsComponent.Builder();
    }

    /**
     * Order matters because a provider must exist before it is passed to a factory, e.g. context
     * is set before stateStore, storage and dialogCreator use it, and storage before preferences.
     */
    private void initialize(final EventsComponent.Builder builder) {
        // These providers keep only the component reference; nothing is fetched until get() is
        // called.
        this.rsvpReceiverProvider = new EventsComponent.BackgroundSyncServiceProvider(builder.applicationComponent);
        this.session = new EventsComponent.SessionProvider(builder.applicationComponent);
        this.backgroundSyncService = new EventsComponent.ErrorHandlerProvider(builder.applicationComponent);
        // DoubleCheck.provider caches the first result, so every dependent in this component
        // shares one Context.
        this.context = DoubleCheck.provider(ContextFactory.create(builder.eventsModule));
        this.stateStore = DoubleCheck.provider(InflaterHelperFactory.create(builder.eventsModule, this.context));
        this.analytics = DoubleCheck.provider(ActivityPresenterFactory.create(builder.eventsModule));
        this.storage = DoubleCheck.provider(ContextViewFactory.create(builder.eventsModule, this.context));
        this.preferences = DoubleCheck.provider(ShareIntentFactory.create(builder.eventsModule, this.storage));
        // Takes two application-component formatters and three module-scoped providers, so all
        // five are assigned before this statement.
        this.feedAdapter = DoubleCheck.provider(ViewModelFactory.create(builder.eventsModule, this.session, this.backgroundSyncService, this.stateStore, this.analytics, this.preferences));
        this.scrollListener = DoubleCheck.provider(ActionFactory.create(builder.eventsModule));
        this.dialogCreator = DoubleCheck.provider(HelperFactory.create(builder.eventsModule, this.context));
        this.pageVisibility = DoubleCheck.provider(ModelFactory.create(builder.eventsModule));
        // Scoped, so the EventsView passed into the eventRouter and presenter factories is the
        // same object later set on the fragment.
        this.eventsView = DoubleCheck.provider(NavigatorFactory.create(builder.eventsModule, this.feedAdapter, this.scrollListener, this.dialogCreator, this.pageVisibility));
        this.resources = new EventsComponent.ResourcesProvider(builder.applicationComponent);
        this.eventRepository = new EventsComponent.EventRepositoryProvider(builder.applicationComponent);
        // Needs the view, the application's AlbumRepository and DeleteAccountUseCase, and the
        // analytics provider, so it comes after all four.
        this.eventRouter = DoubleCheck.provider(PresenterFactory.create(builder.eventsModule, this.eventsView, this.resources, this.analytics, this.eventRepository));
        // These seven use-case providers are passed to ControllerFactory in the same order as the
        // EventsPresenter constructor's parameters.
        this.eventUpcomingFeedUseCase = new EventsComponent.EventUpcomingFeedUseCaseProvider(builder.applicationComponent);
        this.moreUpcomingFeedUseCase = new EventsComponent.MoreUpcomingFeedUseCaseProvider(builder.applicationComponent);
        this.filtersChangedUseCase = new EventsComponent.FiltersChangedUseCaseProvider(builder.applicationComponent);
        this.currentUserFeedUseCase = new EventsComponent.EventCurrentUserFeedUseCaseProvider(builder.applicationComponent);
        this.moreCurrentUserFeedUseCase = new EventsComponent.MoreEventCurrentUserFeedUseCaseProvider(builder.applicationComponent);
        this.userRsvpsUseCase = new EventsComponent.UserRsvpsUseCaseProvider(builder.applicationComponent);
        this.userStatusUseCase = new EventsComponent.UserStatusUseCaseProvider(builder.applicationComponent);
        // Scoped, so the feed source, including its selected tab, is a single object for this
        // component.
        this.eventsPresenterImpl = DoubleCheck.provider(ControllerFactory.create(builder.eventsModule, this.eventUpcomingFeedUseCase, this.moreUpcomingFeedUseCase, this.filtersChangedUseCase, this.currentUserFeedUseCase, this.moreCurrentUserFeedUseCase, this.userRsvpsUseCase, this.userStatusUseCase));
        // Built last because it needs rsvpReceiverProvider, eventRouter, eventsPresenterImpl and
        // eventsView.
        this.presenter = DoubleCheck.provider(ScreenFactory.create(builder.eventsModule, this.rsvpReceiverProvider, this.eventRouter, this.eventsPresenterImpl, this.eventsView));
    }

    private EventsFragment injectEventsFragment(EventsFragment fragment) {
        // Both providers are scoped, so the view set next is the same instance the presenter
        // factory received.
        EventsFragmentInjector.setPresenter(fragment, this.presenter.get());
        EventsFragmentInjector.setView(fragment, this.eventsView.get());
        return fragment;
    }

    @Override
    public void inject(EventsFragment fragment) {
        // The fragment returned by injectEventsFragment is dropped; its fields are already written
        // in place.
        this.injectEventsFragment(fragment);
    }

    /**
     * Each application-component provider below follows one pattern: get() asks
     * ApplicationComponent again on every call, with no caching, and fails when the component
     * returns null.
     */
    private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent applicationComponent;

        UserStatusUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserStatusUseCase get() {
            UserStatusUseCase useCase = this.applicationComponent.userStatusUseCase();
            // Preconditions.checkNotNull throws NullPointerException carrying this message if the
            // component method returned null.
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies RsvpToEventUseCase, which EventsPresenter passes on to its base class.
     */
    private static class UserRsvpsUseCaseProvider implements Provider<RsvpToEventUseCase> {
        private final ApplicationComponent applicationComponent;

        UserRsvpsUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RsvpToEventUseCase get() {
            RsvpToEventUseCase useCase = this.applicationComponent.rsvpToEventUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies ScoutFeedQueryUseCase, the type EventsPresenter.observeFeed uses on the MY_EVENTS
     * tab.
     */
    private static class MoreEventCurrentUserFeedUseCaseProvider implements Provider<ScoutFeedQueryUseCase> {
        private final ApplicationComponent applicationComponent;

        MoreEventCurrentUserFeedUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ScoutFeedQueryUseCase get() {
            ScoutFeedQueryUseCase useCase = this.applicationComponent.scoutFeedQueryUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies ScoutFeedUseCase, the type EventsPresenter.getFeed uses on the MY_EVENTS tab.
     */
    private static class EventCurrentUserFeedUseCaseProvider implements Provider<ScoutFeedUseCase> {
        private final ApplicationComponent applicationComponent;

        EventCurrentUserFeedUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ScoutFeedUseCase get() {
            ScoutFeedUseCase useCase = this.applicationComponent.eventScoutFeedUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies CheckFilterScreen, which EventsPresenter queries only on the UPCOMING tab.
     */
    private static class FiltersChangedUseCaseProvider implements Provider<CheckFilterScreen> {
        private final ApplicationComponent applicationComponent;

        FiltersChangedUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CheckFilterScreen get() {
            CheckFilterScreen useCase = this.applicationComponent.checkFilterScreen();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies FilteredScoutFeedUseCase, the type EventsPresenter.observeFeed uses on UPCOMING.
     */
    private static class MoreUpcomingFeedUseCaseProvider implements Provider<FilteredScoutFeedUseCase> {
        private final ApplicationComponent applicationComponent;

        MoreUpcomingFeedUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FilteredScoutFeedUseCase get() {
            FilteredScoutFeedUseCase useCase = this.applicationComponent.filteredScoutFeedUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies FilteredEventFeedUseCase, the type EventsPresenter.getFeed uses on UPCOMING.
     */
    private static class EventUpcomingFeedUseCaseProvider implements Provider<FilteredEventFeedUseCase> {
        private final ApplicationComponent applicationComponent;

        EventUpcomingFeedUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FilteredEventFeedUseCase get() {
            FilteredEventFeedUseCase useCase = this.applicationComponent.filteredEventFeedUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies DeleteAccountUseCase, stored as eventRepository and given only to the eventRouter
     * factory.
     */
    private static class EventRepositoryProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        EventRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase useCase = this.applicationComponent.deleteAccountUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Supplies the AlbumRepository stored as resources, given only to the eventRouter factory.
     */
    private static class ResourcesProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        ResourcesProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository repository = this.applicationComponent.albumRepository();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    /**
     * Supplies the LocationFormatter stored as backgroundSyncService, used by the feedAdapter
     * factory.
     */
    private static class ErrorHandlerProvider implements Provider<LocationFormatter> {
        private final ApplicationComponent applicationComponent;

        ErrorHandlerProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LocationFormatter get() {
            LocationFormatter formatter = this.applicationComponent.locationFormatter();
            Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable component method");
            return formatter;
        }
    }

    /**
     * Supplies the TimeFormatter stored as session, used by the feedAdapter factory.
     */
    private static class SessionProvider implements Provider<TimeFormatter> {
        private final ApplicationComponent applicationComponent;

        SessionProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TimeFormatter get() {
            TimeFormatter formatter = this.applicationComponent.timeFormatter();
            Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable component method");
            return formatter;
        }
    }

    /**
     * Supplies the RsvpReceiver held in rsvpReceiverProvider, which only the presenter factory
     * receives.
     */
    private static class BackgroundSyncServiceProvider implements Provider<RsvpReceiver> {
        private final ApplicationComponent applicationComponent;

        BackgroundSyncServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RsvpReceiver get() {
            RsvpReceiver receiver = this.applicationComponent.rsvpReceiver();
            Preconditions.checkNotNull(receiver, "Cannot return null from a non-@Nullable component method");
            return receiver;
        }
    }

    public static final class Builder {
        /**
         * Both fields stay null until set; a setter may be called again and the last value wins,
         * which EventsInjector relies on.
         */
        private PresentationModule eventsModule;
        private ApplicationComponent applicationComponent;

        public EventsComponent.Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            // Rejects null when set, so build() only has to detect a setter that was never called.
            Preconditions.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        public EventsComponent.Builder setEventsModule(PresentationModule eventsModule) {
            Preconditions.checkNotNull(eventsModule);
            this.eventsModule = eventsModule;
            return this;
        }

        public EventsInjector.Injector build() {
            // The module is checked first, so when both are missing the error names
            // PresentationModule.
            if (this.eventsModule == null) {
                throw new IllegalStateException(PresentationModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                // Callers get only the Injector interface, whose single operation is
                // inject(EventsFragment).
                return new EventsComponent(this);
            }
        }

        /**
         * A Builder is obtained only through EventsComponent.builder().
         */
        private Builder() {
        }
    }
}

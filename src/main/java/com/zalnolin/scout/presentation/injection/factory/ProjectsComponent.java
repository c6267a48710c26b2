/*
 * Wires the object graph of the projects screen. The builder collects a ProjectsModule and an
 * ApplicationComponent, and the private constructor runs initialize() to create every provider
 * once. inject() then fills a ProjectsFragment's presenter and view fields. Objects owned by the
 * application come through small nested providers that call ApplicationComponent on each get().
 * Screen-level objects are built from ProjectsModule through factories wrapped in DoubleCheck, so
 * each is created at most once per component instance. Shared instances such as the view and the
 * navigator reach every consumer through the same provider fields.
 */
package com.zalnolin.scout.presentation.injection.factory;

import android.content.Context;

import app.usecase.event2.RsvpToEventUseCase;
import app.scout.feed.ProjectFeedUseCase;
import app.scout.feed.ScoutFeedFlowUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.feed3.EventFeedDataSource;
import com.zalnolin.scout.presentation.feed3.EventFeedPresenter;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.feed3.VisibleFeedView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.projects.ProjectsFragment;
import com.zalnolin.scout.presentation.projects.ProjectsFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers see only inject(fragment). One instance holds one set of memoized screen objects, so
 * building a second component yields a fresh presenter, view and navigator.
 */
public final class ProjectsComponent implements ProjectsInjector.Injector {
    /**
     * Fields assigned without DoubleCheck, this one and the others that wrap ApplicationComponent,
     * call through on every get(); whether that returns a shared object depends on
     * ApplicationComponent.
     */
    private Provider<RsvpReceiver> backgroundProvider;
    private Provider<ScoutFeedFlowUseCase> projectFeedUseCaseProvider;
    private Provider<ProjectFeedUseCase> moreProjectFeedUseCaseProvider;
    private Provider<CheckFilterScreen> filtersChangedUseCaseProvider;
    private Provider<UserStatusUseCase> userStatusUseCaseProvider;
    private Provider<RsvpToEventUseCase> rsvpUseCaseProvider;
    /**
     * Supplies the EventFeedDataSource built from the five use-case providers. It is memoized, so
     * every reader in this component shares one data source.
     */
    private Provider<EventFeedDataSource> projectsFeedPresenterProvider;
    private Provider<TimeFormatter> timeFormatterProvider;
    private Provider<Context> contextProvider;
    private Provider<GeneralCellControl> exploreLayoutInflaterProvider;
    private Provider<ShareMessageFormatter> shareHelperProvider;
    private Provider<ShareHelper> shareIntentProvider;
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<FeedAdapter> projectsViewProvider;
    private Provider<EndlessScrollListener> itemAdapterProvider;
    private Provider<DialogAndSnackbarHelper> resourceHelperProvider;
    private Provider<PageVisibility> projectsDelegateProvider;
    /**
     * The single VisibleFeedView of this component. It goes to the presenter and error-handler
     * factories and directly to the fragment, and DoubleCheck keeps all of those the same object.
     */
    private Provider<VisibleFeedView> projectViewProvider;
    private Provider<AlbumRepository> schedulersProvider;
    private Provider<DeleteAccountUseCase> settingsProvider;
    private Provider<ErrorHandler> feedPresenterProvider;
    private Provider<EventFeedPresenter> projectPresenterProvider;

    /**
     * Both projectsModule(...) and applicationComponent(...) must be called before build();
     * otherwise build() throws IllegalStateException.
     */
    public static ProjectsComponentBuilder builder() {
        return new ProjectsComponentBuilder();
    }

    /**
     * Order matters here. Each create(...) call receives the provider object currently stored in a
     * field, so a field must be assigned before any later line passes it on. Moving a line below
     * its first use would hand a null provider to a factory, and the failure would only appear
     * when that factory's get() runs. Each DoubleCheck.provider wrapper caches its first result
     * for the life of this component.
     */
    private void initialize(ProjectsComponentBuilder builder) {
        this.backgroundProvider = new ProjectsComponent.BackgroundProvider(builder.applicationComponent);
        this.projectFeedUseCaseProvider = new ProjectsComponent.ProjectFeedUseCaseProvider(builder.applicationComponent);
        this.moreProjectFeedUseCaseProvider = new ProjectsComponent.MoreProjectFeedUseCaseProvider(builder.applicationComponent);
        this.filtersChangedUseCaseProvider = new ProjectsComponent.FiltersChangedUseCaseProvider(builder.applicationComponent);
        this.userStatusUseCaseProvider = new ProjectsComponent.UserStatusUseCaseProvider(builder.applicationComponent);
        this.rsvpUseCaseProvider = new ProjectsComponent.RsvpUseCaseProvider(builder.applicationComponent);
        // The data-source factory receives the provider fields assigned on the five lines above,
        // which must stay above this line.
        this.projectsFeedPresenterProvider = DoubleCheck.provider(InteractorFactory.create(builder.module, this.projectFeedUseCaseProvider, this.moreProjectFeedUseCaseProvider, this.filtersChangedUseCaseProvider, this.userStatusUseCaseProvider, this.rsvpUseCaseProvider));
        this.timeFormatterProvider = new ProjectsComponent.TimeFormatterProvider(builder.applicationComponent);
        // The Context comes from ProjectsModule.provideContext, which returns the fragment's
        // activity, and is cached. The share formatter below, and anything else given
        // contextProvider, therefore receives the same Context instance.
        this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.module));
        this.exploreLayoutInflaterProvider = DoubleCheck.provider(ContextFactory.create(builder.module, this.contextProvider));
        this.shareHelperProvider = DoubleCheck.provider(ShareControllerProvider.create(builder.module, this.contextProvider));
        // The ShareHelper factory depends on the cached ShareMessageFormatter, which depends on
        // the cached Context. The chain runs Context, then formatter, then helper.
        this.shareIntentProvider = DoubleCheck.provider(AnalyticsFactory.create(builder.module, this.shareHelperProvider));
        // One ScoutNavigator per component, passed both to the adapter factory and to the
        // error-handler factory below.
        this.navigationProvider = DoubleCheck.provider(PresenterFactory.create(builder.module));
        this.projectsViewProvider = DoubleCheck.provider(DataPresenterFactory.create(builder.module, this.timeFormatterProvider, this.exploreLayoutInflaterProvider, this.shareIntentProvider, this.navigationProvider));
        this.itemAdapterProvider = DoubleCheck.provider(CommonFactory.create(builder.module));
        this.resourceHelperProvider = DoubleCheck.provider(ResourceHelperProvider.create(builder.module));
        this.projectsDelegateProvider = DoubleCheck.provider(StateFactory.create(builder.module));
        // The view factory needs the adapter, scroll listener, dialog helper and page-visibility
        // providers, so all four are assigned first.
        this.projectViewProvider = DoubleCheck.provider(ControllerFactory.create(builder.module, this.projectsViewProvider, this.itemAdapterProvider, this.resourceHelperProvider, this.projectsDelegateProvider));
        // Schedulers and settings are not cached here; the error handler built from them is cached
        // instead.
        this.schedulersProvider = new ProjectsComponent.SchedulersProvider(builder.applicationComponent);
        this.settingsProvider = new ProjectsComponent.SettingsProvider(builder.applicationComponent);
        this.feedPresenterProvider = DoubleCheck.provider(FeedPresenterProvider.create(builder.module, this.projectViewProvider, this.schedulersProvider, this.navigationProvider, this.settingsProvider));
        // Assigned last because it consumes the RSVP receiver, data source, view and error-handler
        // providers, all of which must already be set.
        this.projectPresenterProvider = DoubleCheck.provider(ProcessorFactory.create(builder.module, this.backgroundProvider, this.projectsFeedPresenterProvider, this.projectViewProvider, this.feedPresenterProvider));
    }

    /**
     * Asks for the presenter before the view. Because projectViewProvider is memoized, the view
     * stored on the fragment is the same object that any factory holding that provider receives,
     * whatever order they resolve it in.
     */
    private ProjectsFragment injectProjectsFragment(ProjectsFragment instance) {
        ProjectsFragmentInjector.injectPresenter(instance, (EventFeedPresenter) this.projectPresenterProvider.get());
        ProjectsFragmentInjector.injectView(instance, (VisibleFeedView) this.projectViewProvider.get());
        return instance;
    }

    @Override
    public void inject(ProjectsFragment fragment) {
        this.injectProjectsFragment(fragment);
    }

    private ProjectsComponent(ProjectsComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Pulls the DeleteAccountUseCase from ApplicationComponent on every get(). It throws the
     * NullPointerException itself rather than through Preconditions, with the same message.
     */
    private static class SettingsProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent component;

        SettingsProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase useCase = this.component.deleteAccountUseCase();
            if (useCase == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                return useCase;
            }
        }
    }

    /**
     * The nested providers share one shape. Each holds the ApplicationComponent, calls one
     * accessor per get() and turns a null into a NullPointerException, so a missing binding fails
     * where it is used.
     */
    private static class SchedulersProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent component;

        SchedulersProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository repository = this.component.albumRepository();
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");

            return repository;
        }
    }

    private static class TimeFormatterProvider implements Provider<TimeFormatter> {
        private final ApplicationComponent component;

        TimeFormatterProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public TimeFormatter get() {
            TimeFormatter formatter = this.component.timeFormatter();
            Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable component method");

            return formatter;
        }
    }

    private static class RsvpUseCaseProvider implements Provider<RsvpToEventUseCase> {
        private final ApplicationComponent component;

        RsvpUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RsvpToEventUseCase get() {
            RsvpToEventUseCase useCase = this.component.rsvpToEventUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");

            return useCase;
        }
    }

    private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent component;

        UserStatusUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public UserStatusUseCase get() {
            UserStatusUseCase useCase = this.component.userStatusUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");

            return useCase;
        }
    }

    /**
     * Supplies CheckFilterScreen; ProjectsFeedPresenter scopes it to FilteredScreen.PROJECTS
     * before executing it.
     */
    private static class FiltersChangedUseCaseProvider implements Provider<CheckFilterScreen> {
        private final ApplicationComponent component;

        FiltersChangedUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public CheckFilterScreen get() {
            CheckFilterScreen useCase = this.component.checkFilterScreen();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");

            return useCase;
        }
    }

    /**
     * Supplies the ProjectFeedUseCase; in ProjectsFeedPresenter this type backs observeFeed().
     */
    private static class MoreProjectFeedUseCaseProvider implements Provider<ProjectFeedUseCase> {
        private final ApplicationComponent component;

        MoreProjectFeedUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ProjectFeedUseCase get() {
            ProjectFeedUseCase useCase = this.component.projectFeedUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");

            return useCase;
        }
    }

    /**
     * Supplies the ScoutFeedFlowUseCase that ProjectsFeedPresenter runs in getFeed(), optionally
     * switched to its force-refresh variant.
     */
    private static class ProjectFeedUseCaseProvider implements Provider<ScoutFeedFlowUseCase> {
        private final ApplicationComponent component;

        ProjectFeedUseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ScoutFeedFlowUseCase get() {
            ScoutFeedFlowUseCase useCase = this.component.scoutFeedFlowUseCase();
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");

            return useCase;
        }
    }

    /**
     * Supplies the RsvpReceiver that ProjectsModule.provideProjectPresenter takes as its
     * background argument.
     */
    private static class BackgroundProvider implements Provider<RsvpReceiver> {
        private final ApplicationComponent component;

        BackgroundProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RsvpReceiver get() {
            RsvpReceiver receiver = this.component.rsvpReceiver();
            Preconditions.checkNotNull(receiver, "Cannot return null from a non-@Nullable component method");

            return receiver;
        }
    }

    /**
     * A mutable builder. Each setter rejects null at once and returns this for chaining. A setter
     * may be called again to replace the earlier value, which happens when ProjectsInjector.inject
     * runs more than once.
     */
    public static final class ProjectsComponentBuilder {
        private ProjectsModule module;
        private ApplicationComponent applicationComponent;

        private ProjectsComponentBuilder() {
        }

        public ProjectsComponent.ProjectsComponentBuilder projectsModule(ProjectsModule module) {
            this.module = (ProjectsModule) Preconditions.checkNotNull(module);
            return this;
        }

        public ProjectsComponent.ProjectsComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = (ApplicationComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks the module first, so when both are missing the error names ProjectsModule. The
         * component reads both values only in its constructor, so later setter calls do not affect
         * a component already built.
         */
        public ProjectsInjector.Injector build() {
            if (this.module == null) {
                throw new IllegalStateException(ProjectsModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new ProjectsComponent(this);
            }
        }
    }
}

/*
 * Builds the object graph for the scouting-around-me screen and injects the activity's presenter
 * and view. The Builder collects a ScoutingAroundMeModule and an ApplicationComponent. initialize
 * then creates one provider per dependency: app-wide objects come through small adapters that call
 * the ApplicationComponent, and screen-level factories are wrapped in DoubleCheck so each yields
 * one cached instance per component. Providers are created in dependency order because each
 * factory captures the provider fields it is handed at that moment. inject then pulls the
 * presenter and the view, which builds the rest of the graph on first use.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.feed3.MainFeedAdapter;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity_MembersInjector;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeModel;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMePresenter;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeView;

import app.logging.AlbumRepository;
import app.shared.core.platform.permission.PermissionChecker2;
import app.share.ShareHelper;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.GetFilterCount;
import app.usecase.feed2.LocationOptionalUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.scoutfeed.GetScoutingAroundMe;
import app.usecase.userstatus.UserStatusUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScoutingAroundMeComponent implements ScoutingAroundMeInjector.Injector {
    /**
     * Cached provider of the activity Context from the module, shared by every factory below that
     * needs a Context.
     */
    private Provider<Context> appContextProvider;

    /**
     * Cached presenter provider; its factory receives the model, ErrorHandler, navigator,
     * permission checker, three receivers and view providers.
     */
    private Provider<ScoutingAroundMePresenter> scoutingViewModelProvider;

    /**
     * Backed by the ApplicationComponent and not cached here: each get calls the component's
     * timeFormatter again.
     */
    private Provider<TimeFormatter> uiSchedulerProvider;

    /**
     * Cached ScoutingAroundMeModel, fed by seven application-level use-case providers.
     */
    private Provider<ScoutingAroundMeModel> scoutingInteractorProvider;

    /**
     * Cached ItemDecoration from a factory that is given the module and the Context provider.
     */
    private Provider<RecyclerView.ItemDecoration> layoutManagerProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    /**
     * Cached MainFeedAdapter, fed by the TimeFormatter, LocationFormatter, GeneralCellControl,
     * navigator and ShareHelper providers.
     */
    private Provider<MainFeedAdapter> feedModelProvider;

    private Provider<LocationFormatter> sessionManagerProvider;

    /**
     * Like the TimeFormatter provider, this and the other ApplicationComponent-backed fields pass
     * every get on to the component, so whether results are shared is up to that component.
     */
    private Provider<GetScoutingAroundMe> configStoreProvider;

    private Provider<UserStatusUseCase> cacheStoreProvider;

    /**
     * Cached ShareMessageFormatter, used only as input to the ShareHelper provider.
     */
    private Provider<ShareMessageFormatter> shareHelperProvider;

    private Provider<GeneralCellControl> itemAdapterProvider;

    private Provider<DeleteAccountUseCase> eventBusProvider;

    private Provider<MoreActionsPressedReceiver> backgroundStateTrackerProvider;

    /**
     * Cached ShareHelper, made from the ShareMessageFormatter provider and passed to the feed
     * adapter factory.
     */
    private Provider<ShareHelper> shareNavigatorProvider;

    private Provider<GetFilterCount> locationSourceProvider;

    private Provider<AlbumRepository> dataSourceProvider;

    private Provider<ReadingListUpdateUseCase> clockProvider;

    private Provider<RsvpToEventUseCase> networkMonitorProvider;

    private Provider<CheckFilterScreen> locationClientProvider;

    private Provider<PermissionChecker2> activityHelperProvider;

    private Provider<RsvpReceiver> backgroundJobSchedulerProvider;

    /**
     * Cached DialogAndSnackbarHelper, passed only to the view factory.
     */
    private Provider<DialogAndSnackbarHelper> commonHelperProvider;

    private Provider<LocationOptionalUseCase> analyticsTrackerProvider;

    /**
     * Cached view: every get returns one instance, so the ErrorHandler factory, the presenter
     * factory and injectActivity all work with the same view.
     */
    private Provider<ScoutingAroundMeView> scoutingListControllerProvider;

    private Provider<ErrorHandler> scoutingControllerProvider;

    private Provider<MoreActionReceiver> backgroundSyncHelperProvider;

    /**
     * Cached ScoutNavigator shared by the feed adapter, ErrorHandler and presenter factories.
     */
    private Provider<ScoutNavigator> scoutingPresenterProvider;

    /**
     * Private, so a component can only come from Builder.build, which has already checked that
     * both inputs are set.
     */
    private DaggerScoutingAroundMeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The seven use-case providers are set up first because the model factory below captures
        // all of them.
        this.configStoreProvider = new ConfigStoreProvider(builder.applicationComponent);
        this.cacheStoreProvider = new CacheStoreProvider(builder.applicationComponent);
        this.analyticsTrackerProvider = new AnalyticsProvider(builder.applicationComponent);
        this.locationSourceProvider = new LocationSourceProvider(builder.applicationComponent);
        this.locationClientProvider = new LocationClientProvider(builder.applicationComponent);
        this.networkMonitorProvider = new LocationProvider(builder.applicationComponent);
        this.clockProvider = new NavigationProvider(builder.applicationComponent);
        // DoubleCheck keeps the first model built, so later gets within this component return that
        // same instance.
        this.scoutingInteractorProvider =
                DoubleCheck.provider(
                        ScoutingAroundMeFactory.create(
                                builder.module,
                                configStoreProvider,
                                cacheStoreProvider,
                                analyticsTrackerProvider,
                                locationSourceProvider,
                                locationClientProvider,
                                networkMonitorProvider,
                                clockProvider));
        // The two formatters for the feed adapter come straight from the ApplicationComponent.
        this.uiSchedulerProvider = new ActivityProvider(builder.applicationComponent);
        this.sessionManagerProvider = new SessionProvider(builder.applicationComponent);
        // The Context must be assigned before every factory below that takes it.
        this.appContextProvider = DoubleCheck.provider(ContextFactory.create(builder.module));
        this.itemAdapterProvider =
                DoubleCheck.provider(ContextBoundFactory.create(builder.module, appContextProvider));
        // The navigator is created ahead of the feed adapter, ErrorHandler and presenter
        // factories, which all capture it.
        this.scoutingPresenterProvider =
                DoubleCheck.provider(PresenterStateFactory.create(builder.module));
        this.shareHelperProvider =
                DoubleCheck.provider(ShareHelperFactory.create(builder.module, appContextProvider));
        // The ShareHelper depends on the ShareMessageFormatter provider, so that provider is
        // assigned first.
        this.shareNavigatorProvider =
                DoubleCheck.provider(LocationRepositoryFactory.create(builder.module, shareHelperProvider));
        // Providers are passed in the order TimeFormatter, LocationFormatter, GeneralCellControl,
        // navigator, ShareHelper, which is the parameter order of the module's provideFeedModel.
        this.feedModelProvider =
                DoubleCheck.provider(
                        MapPresenterFactory.create(
                                builder.module,
                                uiSchedulerProvider,
                                sessionManagerProvider,
                                itemAdapterProvider,
                                scoutingPresenterProvider,
                                shareNavigatorProvider));
        // The FragmentManager factory needs only the module.
        this.fragmentManagerProvider =
                DoubleCheck.provider(FragmentManagerFactory.create(builder.module));
        this.layoutManagerProvider =
                DoubleCheck.provider(LayoutManagerFactory.create(builder.module, appContextProvider));
        this.commonHelperProvider =
                DoubleCheck.provider(CommonFactory.create(builder.module, appContextProvider));
        // The view factory takes the adapter, FragmentManager, ItemDecoration and dialog helper
        // providers, all assigned above.
        this.scoutingListControllerProvider =
                DoubleCheck.provider(
                        ScoutingAroundMeAdapterFactory.create(
                                builder.module,
                                feedModelProvider,
                                fragmentManagerProvider,
                                layoutManagerProvider,
                                commonHelperProvider));
        // AlbumRepository and DeleteAccountUseCase come from the ApplicationComponent only to feed
        // the ErrorHandler factory.
        this.dataSourceProvider = new ConnectivityProvider(builder.applicationComponent);
        this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
        // The ErrorHandler factory takes the view provider, so the view must already be set up.
        this.scoutingControllerProvider =
                DoubleCheck.provider(
                        ScoutingPresenterFactory.create(
                                builder.module,
                                scoutingListControllerProvider,
                                dataSourceProvider,
                                scoutingPresenterProvider,
                                eventBusProvider));
        // The permission checker and the three receivers are the last inputs the presenter needs.
        this.activityHelperProvider =
                DoubleCheck.provider(BottomSheetFactory.create(builder.module));
        this.backgroundStateTrackerProvider = new BackgroundStateProvider(builder.applicationComponent);
        this.backgroundJobSchedulerProvider = new BackgroundJobProvider(builder.applicationComponent);
        this.backgroundSyncHelperProvider =
                DoubleCheck.provider(BackgroundFactory.create(builder.module));
        // Assigned last because it captures providers from every earlier group; nothing else in
        // this class takes the presenter provider.
        this.scoutingViewModelProvider =
                DoubleCheck.provider(
                        ScoutingAroundMeScreenFactory.create(
                                builder.module,
                                scoutingInteractorProvider,
                                scoutingControllerProvider,
                                scoutingPresenterProvider,
                                activityHelperProvider,
                                backgroundStateTrackerProvider,
                                backgroundJobSchedulerProvider,
                                backgroundSyncHelperProvider,
                                scoutingListControllerProvider));
    }

    @Override
    public void inject(ScoutingAroundMeActivity activity) {
        // The instance returned by injectActivity is discarded.
        injectActivity(activity);
    }

    private ScoutingAroundMeActivity injectActivity(ScoutingAroundMeActivity instance) {
        // Both values come from cached providers, so repeated inject calls on the same component
        // hand out the same presenter and view.
        ScoutingAroundMeActivity_MembersInjector.injectScoutingAroundMePresenter(instance, scoutingViewModelProvider.get());
        ScoutingAroundMeActivity_MembersInjector.injectScoutingAroundMeView(instance, scoutingListControllerProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; the setters reject null at once and build rejects a
     * missing one, so a component never starts with a null module or ApplicationComponent.
     */
    public static final class Builder {
        private ScoutingAroundMeModule module;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setModule(ScoutingAroundMeModule module) {
            // checkNotNull throws a NullPointerException here, at the call site, rather than later
            // inside a factory.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first unset input, with the module checked
         * before the ApplicationComponent; each call makes a separate component with its own
         * cached instances.
         */
        public ScoutingAroundMeInjector.Injector build() {
            if (module == null) {
                throw new IllegalStateException(ScoutingAroundMeModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScoutingAroundMeComponent(this);
        }
    }

    /**
     * This class and the twelve below each adapt one ApplicationComponent method to a Provider;
     * every get repeats the call and throws a NullPointerException with the message shown if it
     * returns null.
     */
    private static class BackgroundJobProvider implements Provider<RsvpReceiver> {
        private final ApplicationComponent applicationComponent;

        BackgroundJobProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RsvpReceiver get() {
            // Supplies the RsvpReceiver that goes to the presenter factory.
            return Preconditions.checkNotNull(
                    applicationComponent.rsvpReceiver(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BackgroundStateProvider implements Provider<MoreActionsPressedReceiver> {
        private final ApplicationComponent applicationComponent;

        BackgroundStateProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MoreActionsPressedReceiver get() {
            // Supplies the MoreActionsPressedReceiver that goes to the presenter factory.
            return Preconditions.checkNotNull(
                    applicationComponent.moreActionsPressedReceiver(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class EventBusProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        EventBusProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            // Supplies the DeleteAccountUseCase that goes to the ErrorHandler factory.
            return Preconditions.checkNotNull(
                    applicationComponent.deleteAccountUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ActivityProvider implements Provider<TimeFormatter> {
        private final ApplicationComponent applicationComponent;

        ActivityProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TimeFormatter get() {
            // Supplies the TimeFormatter that goes to the feed adapter factory.
            return Preconditions.checkNotNull(
                    applicationComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConnectivityProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        ConnectivityProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            // Supplies the AlbumRepository that goes to the ErrorHandler factory.
            return Preconditions.checkNotNull(
                    applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionProvider implements Provider<LocationFormatter> {
        private final ApplicationComponent applicationComponent;

        SessionProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LocationFormatter get() {
            // Supplies the LocationFormatter that goes to the feed adapter factory.
            return Preconditions.checkNotNull(
                    applicationComponent.locationFormatter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NavigationProvider implements Provider<ReadingListUpdateUseCase> {
        private final ApplicationComponent applicationComponent;

        NavigationProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ReadingListUpdateUseCase get() {
            // One of the seven model inputs.
            return Preconditions.checkNotNull(
                    applicationComponent.readingListUpdateUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationProvider implements Provider<RsvpToEventUseCase> {
        private final ApplicationComponent applicationComponent;

        LocationProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RsvpToEventUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.rsvpToEventUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationClientProvider implements Provider<CheckFilterScreen> {
        private final ApplicationComponent applicationComponent;

        LocationClientProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CheckFilterScreen get() {
            // One of the seven model inputs, like the use cases above and below.
            return Preconditions.checkNotNull(
                    applicationComponent.checkFilterScreen(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationSourceProvider implements Provider<GetFilterCount> {
        private final ApplicationComponent applicationComponent;

        LocationSourceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetFilterCount get() {
            return Preconditions.checkNotNull(
                    applicationComponent.getFilterCount(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AnalyticsProvider implements Provider<LocationOptionalUseCase> {
        private final ApplicationComponent applicationComponent;

        AnalyticsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LocationOptionalUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.locationOptionalUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheStoreProvider implements Provider<UserStatusUseCase> {
        private final ApplicationComponent applicationComponent;

        CacheStoreProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserStatusUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigStoreProvider implements Provider<GetScoutingAroundMe> {
        private final ApplicationComponent applicationComponent;

        ConfigStoreProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetScoutingAroundMe get() {
            // Supplies the GetScoutingAroundMe passed first to the model factory.
            return Preconditions.checkNotNull(
                    applicationComponent.getScoutingAroundMe(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Builds the object graph for the filter-topic screen and hands its presenter and view to a
 * FilterTopicActivity. The Builder collects a FilterTopicModule and an ApplicationComponent.
 * initialize then turns them into a chain of providers: the use cases come from the application
 * component, and the model, navigator, adapter, view, error handler and presenter come from the
 * module's factories. Those six are wrapped in DoubleCheck, so each is created on its first get()
 * and then reused for the life of this component. As a result the presenter, the error handler and
 * the activity all share one view and one navigator.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import app.logging.AlbumRepository;
import app.filter.usecase.FilterByTopic;
import app.filter.usecase.GetFilterTopic;
import app.filter.usecase.GetFilteredTopics;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicActivity;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicActivityInjector;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicModel;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicPresenter;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicView;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicsAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFilterTopicComponent implements FilterTopicInjector.FilterTopicComponent {
    private Provider<GetFilterTopic> settingsProvider;

    private Provider<FilterByTopic> analyticsProvider;

    private Provider<GetFilteredTopics> dataProvider;

    private Provider<FilterTopicModel> storeProvider;

    private Provider<ScoutNavigator> navigatorProvider;

    private Provider<FilterTopicsAdapter> stateProvider;

    private Provider<FilterTopicView> routerProvider;

    private Provider<AlbumRepository> schedulerProvider;

    private Provider<DeleteAccountUseCase> contextProvider;

    private Provider<ErrorHandler> useCaseProvider;

    private Provider<FilterTopicPresenter> presenterProvider;

    private DaggerFilterTopicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The assignments are ordered so that every provider exists before a factory captures it.
     * stateProvider comes before routerProvider, and routerProvider and navigatorProvider come
     * before useCaseProvider and presenterProvider. A factory only stores what it is given, so
     * moving a line above its inputs would store null and fail with NullPointerException on the
     * first get().
     */
    private void initialize(final Builder builder) {
        // The providers taken from the application component are not wrapped in DoubleCheck, so
        // each get() calls the ApplicationComponent again instead of reusing a cached result.
        this.settingsProvider = new SettingsProvider(builder.applicationComponent);
        this.analyticsProvider = new AnalyticsProvider(builder.applicationComponent);
        this.dataProvider = new DataProvider(builder.applicationComponent);
        // The first get() runs StoreFactory, which pulls the three use cases; later calls return
        // that same FilterTopicModel.
        this.storeProvider = DoubleCheck.provider(StoreFactory.create(builder.filterTopicModule, settingsProvider, analyticsProvider, dataProvider));
        this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.filterTopicModule));
        this.stateProvider = DoubleCheck.provider(StateFactory.create(builder.filterTopicModule));
        // Because stateProvider is memoized, every view this provider builds receives the one
        // adapter created by this component.
        this.routerProvider = DoubleCheck.provider(RouterFactory.create(builder.filterTopicModule, stateProvider));
        this.schedulerProvider = new SchedulerProvider(builder.applicationComponent);
        this.contextProvider = new ContextProvider(builder.applicationComponent);
        // The error handler gets the same memoized view and navigator that the presenter receives
        // later.
        this.useCaseProvider = DoubleCheck.provider(UseCaseFactory.create(builder.filterTopicModule, routerProvider, schedulerProvider, navigatorProvider, contextProvider));
        // On first use this provider forces creation of the model, navigator, error handler,
        // adapter and view, as PresenterFactory pulls them.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.filterTopicModule, storeProvider, navigatorProvider, useCaseProvider, routerProvider));
    }

    private FilterTopicActivity injectActivity(FilterTopicActivity instance) {
        // Both setters receive memoized instances, so the view set on the activity is the same
        // object already given to the presenter and the error handler.
        FilterTopicActivityInjector.setPresenter(instance, presenterProvider.get());
        FilterTopicActivityInjector.setView(instance, routerProvider.get());
        return instance;
    }

    @Override
    public void inject(FilterTopicActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private FilterTopicModule filterTopicModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A null argument fails here with NullPointerException; if this setter is never called,
         * build() reports the omission instead.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Each call creates a new component with its own set of memoized instances; a missing
         * dependency raises IllegalStateException naming its class.
         */
        public FilterTopicInjector.FilterTopicComponent build() {
            if (filterTopicModule == null) {
                throw new IllegalStateException(FilterTopicModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFilterTopicComponent(this);
        }

        public Builder filterTopicModule(FilterTopicModule filterTopicModule) {
            this.filterTopicModule = Preconditions.checkNotNull(filterTopicModule);
            return this;
        }
    }

    /**
     * Adapts getFilterTopic() to a Provider, turning a null result into NullPointerException. The
     * other four nested providers follow the same pattern for their own component method.
     */
    private static class SettingsProvider implements Provider<GetFilterTopic> {
        private final ApplicationComponent component;

        SettingsProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetFilterTopic get() {
            GetFilterTopic instance = component.getFilterTopic();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class AnalyticsProvider implements Provider<FilterByTopic> {
        private final ApplicationComponent component;

        AnalyticsProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FilterByTopic get() {
            FilterByTopic instance = component.filterByTopic();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class DataProvider implements Provider<GetFilteredTopics> {
        private final ApplicationComponent component;

        DataProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetFilteredTopics get() {
            GetFilteredTopics instance = component.getFilteredTopics();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class SchedulerProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent component;

        SchedulerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository instance = component.albumRepository();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    private static class ContextProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent component;

        ContextProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase instance = component.deleteAccountUseCase();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }
}

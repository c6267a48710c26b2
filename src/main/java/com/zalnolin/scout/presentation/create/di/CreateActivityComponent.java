/*
 * Builds the object graph for the create-draft screen and injects its presenter and content
 * fragment into a CreateActivity. A Builder collects a CreateModule and an ApplicationComponent,
 * refuses to build without both, and hands itself to the constructor, which runs initialize once.
 * initialize joins uncached adapters over application-component methods with module-backed
 * factories, each of the latter wrapped in DoubleCheck so it yields one instance per component.
 * inject passes the cached presenter and fragment to the activity through CreateActivityBinder,
 * and every inject call on the same component shares those provider fields.
 */
package com.zalnolin.scout.presentation.create.di;

import android.content.Context;

import app.usecase.address.ReverseGeocodeAddress;
import app.domain.usecase.feed.AdjustDraftTimeUseCase;
import app.domain.usecase.feed.ClearDraftsUseCase;
import app.domain.usecase.feed.ClearImageOverlayUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.network.NetworkCompletableUseCase;
import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;
import app.shared.core.platform.validation.NoDataError;
import app.shared.core.platform.validation.TooManyCharactersError;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.CreateActionsReceiver;
import com.zalnolin.scout.presentation.background.DraftUpdatedReceiver;
import com.zalnolin.scout.presentation.common.ActivityHelper;
import com.zalnolin.scout.presentation.common.CreateEventDateFormatter;
import com.zalnolin.scout.presentation.common.CreateEventTimeFormatter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimePickerHelper;
import com.zalnolin.scout.presentation.create.CreateActivity;
import com.zalnolin.scout.presentation.create.CreateContentFragment;
import com.zalnolin.scout.presentation.create.CreateDraftPresenter;
import com.zalnolin.scout.presentation.create.CreateDraftUseCases;
import com.zalnolin.scout.presentation.create.DraftFeedItemValidator;
import com.zalnolin.scout.presentation.create.KeyboardHider;
import com.zalnolin.scout.presentation.create.TitleAndDescriptionValidator;
import com.zalnolin.scout.presentation.create.CreateActivityBinder;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Component that wires the create-draft screen's dependencies into {@link CreateActivity}. */
public final class CreateActivityComponent implements CreateInjector.Injector {
    /**
     * This field and the next seven each hold a plain adapter over one ApplicationComponent
     * method, with no DoubleCheck. This one reads getDraftUseCase() through LoggerProvider, so
     * each get() asks the application component again.
     */
    private Provider<GetDraftUseCase> engineProvider;

    private Provider<UpdateDraftUseCase> configProvider;

    private Provider<AdjustDraftTimeUseCase> commonProvider;

    private Provider<GetUserLanguageUseCase> analyticsProvider;

    private Provider<ReverseGeocodeAddress> cacheProvider;

    private Provider<ClearImageOverlayUseCase> storageProvider;

    private Provider<ClearDraftsUseCase> clockProvider;

    private Provider<NetworkCompletableUseCase> loggerProvider;

    /**
     * Holds the CreateDraftUseCases built by CreateInteractorFactory from the eight use-case
     * providers above, cached after its first get().
     */
    private Provider<CreateDraftUseCases> backgroundProvider;

    /**
     * This field and the CreateActionsReceiver field below also come uncached from the application
     * component.
     */
    private Provider<DraftUpdatedReceiver> backgroundJobProvider;

    private Provider<CreateActionsReceiver> backgroundServiceProvider;

    private Provider<ImageChooser> permissionManagerProvider;

    private Provider<ImageFileLoader> sessionStoreProvider;

    private Provider<PermissionChecker2> deviceInfoProvider;

    private Provider<ScoutNavigator> permissionRequesterProvider;

    /**
     * Holds the cached Context from the module. Three factories receive this one provider, so
     * every get() on it returns the same Context, whichever of them asks.
     */
    private Provider<Context> contextProvider;

    /**
     * Holds the cached NoDataError made from contextProvider. Its only consumer is
     * presenterProvider2.
     */
    private Provider<NoDataError> repositoryProvider;

    private Provider<DraftFeedItemValidator> presenterProvider2;

    /**
     * Holds the cached TooManyCharactersError. Its only consumer is interactorProvider.
     */
    private Provider<TooManyCharactersError> dataSourceProvider;

    private Provider<TitleAndDescriptionValidator> interactorProvider;

    private Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;

    private Provider<ActivityHelper> dialogFactoryProvider;

    private Provider<TimePickerHelper> navigatorProvider;

    private Provider<CreateEventDateFormatter> errorHandlerProvider;

    private Provider<CreateEventTimeFormatter> formatterProvider;

    private Provider<DialogAndSnackbarHelper> validatorProvider;

    private Provider<KeyboardHider> viewModelProvider;

    /**
     * Holds the cached CreateContentFragment. It is both a dependency of presenterProvider and the
     * view set on the activity, and every get() yields the same fragment, whoever calls.
     */
    private Provider<CreateContentFragment> screenProvider;

    /**
     * Root of the graph: the cached CreateDraftPresenter, whose factory receives ten of the
     * providers above.
     */
    private Provider<CreateDraftPresenter> presenterProvider;

    /**
     * Private so that instances come only from Builder.build(), which has already checked that
     * both inputs are set.
     */
    private CreateActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call copies the current value of the provider fields it is
     * given, so a provider must be assigned before any line that passes it. Moving contextProvider
     * below repositoryProvider, for example, would hand ContextBoundProvidesFactory a null
     * provider, and its first get() would fail with a NullPointerException.
     */
    private void initialize(final Builder builder) {
        // Application-level use cases get plain adapters rather than DoubleCheck, so the
        // application component decides whether repeated calls share an instance.
        this.engineProvider = new LoggerProvider(builder.applicationComponent);
        this.configProvider = new EngineProvider(builder.applicationComponent);
        this.commonProvider = new CommonProvider(builder.applicationComponent);
        this.analyticsProvider = new ClockProvider(builder.applicationComponent);
        this.cacheProvider = new CacheProvider(builder.applicationComponent);
        this.storageProvider = new StorageProvider(builder.applicationComponent);
        this.clockProvider = new ConfigProvider(builder.applicationComponent);
        this.loggerProvider = new AnalyticsProvider(builder.applicationComponent);
        // DoubleCheck.provider memoises the first result under double-checked locking. The bundle
        // is therefore created only when first requested and at most once for this component.
        this.backgroundProvider =
                DoubleCheck.provider(
                        CreateInteractorFactory.create(
                                builder.createModule,
                                engineProvider,
                                configProvider,
                                commonProvider,
                                analyticsProvider,
                                cacheProvider,
                                storageProvider,
                                clockProvider,
                                loggerProvider));
        this.backgroundJobProvider = new BackgroundNotifierProvider(builder.applicationComponent);
        this.backgroundServiceProvider =
                new BackgroundServiceProvider(builder.applicationComponent);
        // Every module-backed binding from here on is wrapped in DoubleCheck, making it a
        // per-component singleton. A newly built component starts with fresh instances.
        this.permissionManagerProvider =
                DoubleCheck.provider(RouterFactory.create(builder.createModule));
        this.sessionStoreProvider =
                DoubleCheck.provider(NavigatorFactory.create(builder.createModule));
        this.deviceInfoProvider =
                DoubleCheck.provider(SimpleProvidesFactory.create(builder.createModule));
        this.permissionRequesterProvider =
                DoubleCheck.provider(ProgressPresenterFactory.create(builder.createModule));
        this.contextProvider =
                DoubleCheck.provider(ContextFactory.create(builder.createModule));
        // Worked case: the first get() calls ContextBoundProvidesFactory.get(), which takes the
        // cached Context and calls provideNoDataError once. A second get() returns that stored
        // NoDataError without calling the module again.
        this.repositoryProvider =
                DoubleCheck.provider(
                        ContextBoundProvidesFactory.create(builder.createModule, contextProvider));
        // The first get() here runs PresenterProvidesFactory.get(), which asks repositoryProvider,
        // which in turn asks contextProvider. The chain therefore resolves lazily as Context, then
        // NoDataError, then DraftFeedItemValidator.
        this.presenterProvider2 =
                DoubleCheck.provider(
                        PresenterProvidesFactory.create(builder.createModule, repositoryProvider));
        this.dataSourceProvider =
                DoubleCheck.provider(
                        TooManyCharactersErrorFactory.create(builder.createModule, contextProvider));
        // Receives both dataSourceProvider and the shared contextProvider, so both must already be
        // assigned.
        this.interactorProvider =
                DoubleCheck.provider(
                        ContentValidatorFactory.create(
                                builder.createModule, dataSourceProvider, contextProvider));
        this.fragmentManagerProvider =
                DoubleCheck.provider(FragmentManagerFactory.create(builder.createModule));
        this.dialogFactoryProvider =
                DoubleCheck.provider(ActivityHelperFactory.create(builder.createModule));
        // Holds the TimePickerHelper from CommonWrapperProvidesFactory, one of the seven providers
        // passed to the fragment's factory below.
        this.navigatorProvider =
                DoubleCheck.provider(CommonWrapperProvidesFactory.create(builder.createModule));
        this.errorHandlerProvider =
                DoubleCheck.provider(DateFormatterFactory.create(builder.createModule));
        this.formatterProvider =
                DoubleCheck.provider(TimeFormatterFactory.create(builder.createModule));
        this.validatorProvider =
                DoubleCheck.provider(DialogHelperFactory.create(builder.createModule));
        this.viewModelProvider =
                DoubleCheck.provider(CreateViewStateFactory.create(builder.createModule));
        // All seven providers this factory takes are assigned above. The result is cached, so a
        // request made through the presenter's factory and the one in injectActivity return the
        // same fragment.
        this.screenProvider =
                DoubleCheck.provider(
                        CreateCoordinatorFactory.create(
                                builder.createModule,
                                fragmentManagerProvider,
                                dialogFactoryProvider,
                                navigatorProvider,
                                errorHandlerProvider,
                                formatterProvider,
                                validatorProvider,
                                viewModelProvider));
        // Assigned last because its factory takes ten earlier providers, screenProvider among
        // them.
        this.presenterProvider =
                DoubleCheck.provider(
                        CreatePresenterFactory.create(
                                builder.createModule,
                                backgroundProvider,
                                backgroundJobProvider,
                                backgroundServiceProvider,
                                permissionManagerProvider,
                                sessionStoreProvider,
                                deviceInfoProvider,
                                permissionRequesterProvider,
                                presenterProvider2,
                                interactorProvider,
                                screenProvider));
    }

    /**
     * Sets both members through CreateActivityBinder. Both values come from cached providers, so
     * injecting again on this component reuses one presenter and one fragment.
     */
    private CreateActivity injectActivity(CreateActivity instance) {
        CreateActivityBinder.setCreatePresenter(instance, presenterProvider.get());
        CreateActivityBinder.setCreateView(instance, screenProvider.get());
        return instance;
    }

    /**
     * Entry point through CreateInjector.Injector. The activity is modified in place, and nothing
     * is returned.
     */
    @Override
    public void inject(CreateActivity activity) {
        injectActivity(activity);
    }

    /**
     * Collects the two required inputs. The setters reject null at once with a
     * NullPointerException, and build() rejects an input never set with an IllegalStateException
     * naming its class.
     */
    public static final class Builder {
        private CreateModule createModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Returns the interface type, so callers see only inject(). Each build() creates a
         * separate component with its own cached instances.
         */
        public CreateInjector.Injector build() {
            if (createModule == null) {
                throw new IllegalStateException(CreateModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new CreateActivityComponent(this);
        }

        /**
         * Takes the CreateModule that backs every module factory in initialize. A later call
         * replaces an earlier value.
         */
        public Builder moduleComponent(CreateModule createModule) {
            this.createModule = Preconditions.checkNotNull(createModule);
            return this;
        }

        /**
         * Takes the parent component read by the ten adapter classes below.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts networkCompletableUseCase() for loggerProvider. Like the other nine adapters, it
     * caches nothing and turns a null result into a NullPointerException.
     */
    private static class AnalyticsProvider implements Provider<NetworkCompletableUseCase> {
        private final ApplicationComponent component;

        AnalyticsProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public NetworkCompletableUseCase get() {
            return Preconditions.checkNotNull(
                    component.networkCompletableUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds backgroundServiceProvider from createActionsReceiver().
     */
    private static class BackgroundServiceProvider implements Provider<CreateActionsReceiver> {
        private final ApplicationComponent component;

        BackgroundServiceProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public CreateActionsReceiver get() {
            return Preconditions.checkNotNull(
                    component.createActionsReceiver(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds backgroundJobProvider from draftUpdatedReceiver().
     */
    private static class BackgroundNotifierProvider implements Provider<DraftUpdatedReceiver> {
        private final ApplicationComponent component;

        BackgroundNotifierProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DraftUpdatedReceiver get() {
            return Preconditions.checkNotNull(
                    component.draftUpdatedReceiver(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds cacheProvider from reverseGeocodeAddress().
     */
    private static class CacheProvider implements Provider<ReverseGeocodeAddress> {
        private final ApplicationComponent component;

        CacheProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ReverseGeocodeAddress get() {
            return Preconditions.checkNotNull(
                    component.reverseGeocodeAddress(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds analyticsProvider from getUserLanguageUseCase().
     */
    private static class ClockProvider implements Provider<GetUserLanguageUseCase> {
        private final ApplicationComponent component;

        ClockProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetUserLanguageUseCase get() {
            return Preconditions.checkNotNull(
                    component.getUserLanguageUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds commonProvider from adjustDraftTimeUseCase().
     */
    private static class CommonProvider implements Provider<AdjustDraftTimeUseCase> {
        private final ApplicationComponent component;

        CommonProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public AdjustDraftTimeUseCase get() {
            return Preconditions.checkNotNull(
                    component.adjustDraftTimeUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds clockProvider from clearDraftsUseCase().
     */
    private static class ConfigProvider implements Provider<ClearDraftsUseCase> {
        private final ApplicationComponent component;

        ConfigProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ClearDraftsUseCase get() {
            return Preconditions.checkNotNull(
                    component.clearDraftsUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds configProvider from updateDraftUseCase().
     */
    private static class EngineProvider implements Provider<UpdateDraftUseCase> {
        private final ApplicationComponent component;

        EngineProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public UpdateDraftUseCase get() {
            return Preconditions.checkNotNull(
                    component.updateDraftUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds engineProvider from getDraftUseCase().
     */
    private static class LoggerProvider implements Provider<GetDraftUseCase> {
        private final ApplicationComponent component;

        LoggerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetDraftUseCase get() {
            return Preconditions.checkNotNull(
                    component.getDraftUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds storageProvider from clearImageOverlayUseCase().
     */
    private static class StorageProvider implements Provider<ClearImageOverlayUseCase> {
        private final ApplicationComponent component;

        StorageProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ClearImageOverlayUseCase get() {
            return Preconditions.checkNotNull(
                    component.clearImageOverlayUseCase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Builds the object graph for the final content-creation screen and injects it into
 * CreateContentFinalActivity. Builder collects a CreateContentFinalModule and an
 * ApplicationComponent, and requires both. build() hands them to initialize, which connects the
 * module's factories to use cases taken from the application component. Every module-backed
 * provider is wrapped in DoubleCheck, so each binding is created at most once per component
 * instance and is shared by everything that depends on it. inject() then takes the presenter and
 * the CreateContentFinalView from those cached providers and stores them on the activity through
 * CreateContentFinalBindings.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import app.logging.AlbumRepository;
import app.domain.usecase.feed.DraftPublishUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalActivity;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalBindings;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalModel;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalPresenter;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateContentFinalComponent implements CreateContentFinalInjector.Injector {
    /**
     * To trace what a field supplies, go by its generic type rather than its name. Each field is
     * assigned once in initialize and never reassigned.
     */
    private Provider<ScoutNavigator> viewProvider;
    private Provider<GetDraftUseCase> dataProvider;
    private Provider<DraftPublishUseCase> settingsProvider;
    private Provider<CreateContentFinalModel> interactorProvider;
    private Provider<DialogAndSnackbarHelper> navigatorProvider;
    private Provider<CreateContentFinalView> routerProvider;
    private Provider<AlbumRepository> locationProvider;
    private Provider<DeleteAccountUseCase> sessionProvider;
    private Provider<ErrorHandler> eventHandlerProvider;
    private Provider<CreateContentFinalPresenter> viewModelProvider;
    /**
     * Turns ApplicationComponent.albumRepository() into a Provider with no caching. Every get()
     * asks the application component again, and a null result throws NullPointerException with the
     * given message.
     */
    private static class ComponentSettingsProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent component;

        ComponentSettingsProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public AlbumRepository get() {
            return (AlbumRepository) Preconditions.checkNotNull(this.component.albumRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Follows the same uncached pattern as ComponentSettingsProvider, for getDraftUseCase().
     */
    private static class ComponentDataProvider implements Provider<GetDraftUseCase> {
        private final ApplicationComponent component;

        ComponentDataProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetDraftUseCase get() {
            return (GetDraftUseCase) Preconditions.checkNotNull(this.component.getDraftUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Follows the same uncached pattern, for draftPublishUseCase().
     */
    private static class ComponentClockProvider implements Provider<DraftPublishUseCase> {
        private final ApplicationComponent component;

        ComponentClockProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DraftPublishUseCase get() {
            return (DraftPublishUseCase) Preconditions.checkNotNull(this.component.draftPublishUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Follows the same uncached pattern, for deleteAccountUseCase().
     */
    private static class ComponentSessionProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent component;

        ComponentSessionProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DeleteAccountUseCase get() {
            return (DeleteAccountUseCase) Preconditions.checkNotNull(this.component.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The constructor is private, so instances come only from Builder.build(), which has already
     * checked that both inputs are set.
     */
    private CreateContentFinalComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory keeps the Provider objects passed to create at this moment,
     * so a field must be assigned before any line that passes it. A field that is still null here
     * would leave its factory holding null and fail on the first get(). For example,
     * routerProvider uses navigatorProvider from the line above, and eventHandlerProvider needs
     * routerProvider, locationProvider, viewProvider and sessionProvider, all of which are set
     * earlier.
     */
    private void initialize(Builder builder) {
        this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.module));
        this.dataProvider = new ComponentDataProvider(builder.applicationComponent);
        this.settingsProvider = new ComponentClockProvider(builder.applicationComponent);
        // The application-component use cases reach the model only through this DoubleCheck, so
        // GetDraftUseCase and DraftPublishUseCase are fetched once, when the model is first built.
        this.interactorProvider = DoubleCheck.provider(ProvideInteractorFactory.create(builder.module, this.dataProvider, this.settingsProvider));
        this.navigatorProvider = DoubleCheck.provider(ProvideActivityNavigatorFactory.create(builder.module));
        this.routerProvider = DoubleCheck.provider(ProvideRouterFactory.create(builder.module, this.navigatorProvider));
        this.locationProvider = new ComponentSettingsProvider(builder.applicationComponent);
        this.sessionProvider = new ComponentSessionProvider(builder.applicationComponent);
        this.eventHandlerProvider = DoubleCheck.provider(ProvideEventHandlerFactory.create(builder.module, this.routerProvider, this.locationProvider, this.viewProvider, this.sessionProvider));
        // The presenter gets the same ScoutNavigator and CreateContentFinalView instances as the
        // ErrorHandler, because both draw from the cached viewProvider and routerProvider.
        this.viewModelProvider = DoubleCheck.provider(ProvideViewModelFactory.create(builder.module, this.viewProvider, this.interactorProvider, this.eventHandlerProvider, this.routerProvider));
    }

    private CreateContentFinalActivity injectActivity(CreateContentFinalActivity activity) {
        // Getting the presenter first builds the whole chain, including the
        // CreateContentFinalView. The next line therefore receives that cached view rather than a
        // new one, so the activity and the presenter hold the same view object.
        CreateContentFinalBindings.setPresenter(activity, (CreateContentFinalPresenter) this.viewModelProvider.get());
        CreateContentFinalBindings.setView(activity, (CreateContentFinalView) this.routerProvider.get());
        return activity;
    }

    /**
     * Each call reuses the providers cached in this component, so a second activity injected by
     * the same component would receive the presenter and view built for the first.
     */
    @Override
    public void inject(CreateContentFinalActivity activity) {
        this.injectActivity(activity);
    }

    public static final class Builder {
        private CreateContentFinalModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called. The module is checked first, so if neither is set
         * the message names CreateContentFinalModule.
         */
        public CreateContentFinalInjector.Injector build() {
            if (this.module == null) {
                throw new IllegalStateException(CreateContentFinalModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new CreateContentFinalComponent(this);
            }
        }

        /**
         * A null argument is rejected at once with NullPointerException, so build() can fail only
         * on a value that was never set, not on a null one.
         */
        public CreateContentFinalComponent.Builder setModule(CreateContentFinalModule module) {
            this.module = (CreateContentFinalModule) Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}

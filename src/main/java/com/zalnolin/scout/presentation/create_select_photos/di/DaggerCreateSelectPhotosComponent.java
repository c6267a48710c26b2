/*
 * Dagger-style component for the photo-selection activity. The Builder collects a module and an
 * application component, build checks both are present, and initialize turns them into a graph of
 * providers: module-backed factories wrapped in DoubleCheck and thin adapters over the application
 * component. inject then pulls the presenter and the view from that graph and writes them into the
 * activity through CreateSelectPhotosInjector. Because most providers are cached, one component
 * instance gives every consumer the same objects.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import app.domain.usecase.feed.DeleteAllPhotosUseCase;
import app.domain.usecase.feed.DeleteDraftItemsUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.ActivityContext;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosActivity;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosAdapter;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosInjector;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosInteractor;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosPresenter;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosView;
import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCreateSelectPhotosComponent implements CreateSelectPhotosComponent.Injector {
    /**
     * Fields hold one provider per binding; each is assigned once in initialize and read by later
     * factories and by injectActivity.
     */
    private Provider<ScoutNavigator> binderProvider;
    private Provider<ImageChooser> helperProvider;
    private Provider<ActivityContext> contextProvider;
    private Provider<GetDraftUseCase> storageProvider;
    private Provider<UpdateDraftUseCase> configProvider;
    private Provider<DeleteAllPhotosUseCase> userProvider;
    private Provider<DeleteDraftItemsUseCase> sessionProvider;
    /**
     * Wraps the module's interactor factory, which in turn pulls the four use-case providers
     * declared above it.
     */
    private Provider<CreateSelectPhotosInteractor> controllerProvider;
    private Provider<PermissionChecker2> routerProvider;
    private Provider<ImageFileLoader> navigatorProvider;
    private Provider<CreateSelectPhotosAdapter> presenterProvider;
    private Provider<GridSpacingDecoration> galleryProvider;
    private Provider<DialogAndSnackbarHelper> commonAdapterProvider;
    /**
     * Shared between the presenter factory and injectActivity, so caching here decides whether the
     * activity and presenter see the same view.
     */
    private Provider<CreateSelectPhotosView> selectAdapterProvider;
    private Provider<CreateSelectPhotosPresenter> viewProvider;

    /**
     * Only reachable through Builder.build, which has already checked that module and application
     * component are set.
     */
    private DaggerCreateSelectPhotosComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Module bindings are cached per component; application bindings are fetched on every call.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Assignment order matters: each factory captures the provider fields at creation, so a
        // provider must be assigned before any factory that depends on it, otherwise the factory
        // would hold null and fail on get.
        this.binderProvider = DoubleCheck.provider(ActivityBinderFactory.create(builder.module));
        this.helperProvider = DoubleCheck.provider(ActivityHelperFactory.create(builder.module));
        // The five application-backed providers are created before the interactor and presenter
        // factories below, which take them as arguments.
        this.contextProvider = new ThemeProvider(builder.applicationComponent);
        this.storageProvider = new StorageProvider(builder.applicationComponent);
        this.configProvider = new ConfigProvider(builder.applicationComponent);
        this.userProvider = new UserProvider(builder.applicationComponent);
        this.sessionProvider = new SessionProvider(builder.applicationComponent);
        // The interactor is built from the four use cases on first get and then reused; the use
        // cases fetched for it are held only through that interactor.
        this.controllerProvider =
                DoubleCheck.provider(SelectPhotosControllerFactory.create(builder.module, storageProvider, configProvider, userProvider, sessionProvider));
        this.routerProvider = DoubleCheck.provider(ActivityRouterFactory.create(builder.module));
        this.navigatorProvider = DoubleCheck.provider(ActivityNavigatorFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(SelectPhotosPresenterFactory.create(builder.module));
        this.galleryProvider = DoubleCheck.provider(GalleryGridDecorationFactory.create(builder.module));
        this.commonAdapterProvider = DoubleCheck.provider(CommonAdapterFactory.create(builder.module));
        // The view factory receives the cached adapter, decoration and dialog-helper providers, so
        // the view is built from one instance of each.
        this.selectAdapterProvider =
                DoubleCheck.provider(SelectPhotosAdapterFactory.create(
                        builder.module, presenterProvider, galleryProvider, commonAdapterProvider));
        // The presenter provider sits at the top of the graph: its first get builds the navigator,
        // chooser, interactor, checker, loader and view as needed, so it must be assigned last.
        this.viewProvider =
                DoubleCheck.provider(SelectPhotosViewFactory.create(
                        builder.module, binderProvider, helperProvider, contextProvider, controllerProvider, routerProvider, navigatorProvider, selectAdapterProvider));
    }

    @Override
    public void inject(CreateSelectPhotosActivity activity) {
        injectActivity(activity);
    }

    private CreateSelectPhotosActivity injectActivity(CreateSelectPhotosActivity instance) {
        // Getting the presenter first also creates and caches the view it was built with.
        CreateSelectPhotosInjector.setPresenter(instance, viewProvider.get());
        // Because selectAdapterProvider is cached, this is the same view instance the presenter
        // received, not a second one.
        CreateSelectPhotosInjector.setView(instance, selectAdapterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; setters return the builder for chaining and can be called
     * repeatedly, the last value winning.
     */
    public static final class Builder {
        private CreateSelectPhotosModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Returns the component typed as the Injector interface, so callers can only inject an
         * activity.
         */
        public CreateSelectPhotosComponent.Injector build() {
            // Setters reject null already, so these checks only catch a setter that was never
            // called.
            if (module == null) {
                throw new IllegalStateException(CreateSelectPhotosModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateSelectPhotosComponent(this);
        }

        public Builder module(CreateSelectPhotosModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null module
            // fails at the call site rather than at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts the application component's getDraftUseCase method to Provider and turns a null
     * return into NullPointerException.
     */
    private static class StorageProvider implements Provider<GetDraftUseCase> {
        private final ApplicationComponent applicationComponent;

        StorageProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetDraftUseCase get() {
            GetDraftUseCase provided = applicationComponent.getDraftUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Same adapter pattern for deleteDraftItemsUseCase; used as the fourth input of the interactor
     * factory.
     */
    private static class SessionProvider implements Provider<DeleteDraftItemsUseCase> {
        private final ApplicationComponent applicationComponent;

        SessionProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteDraftItemsUseCase get() {
            DeleteDraftItemsUseCase provided = applicationComponent.deleteDraftItemsUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies UpdateDraftUseCase from updateDraftUseCase; passed as the second input to the
     * interactor factory.
     */
    private static class ConfigProvider implements Provider<UpdateDraftUseCase> {
        private final ApplicationComponent applicationComponent;

        ConfigProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UpdateDraftUseCase get() {
            UpdateDraftUseCase provided = applicationComponent.updateDraftUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies ActivityContext from the application component; only the presenter factory consumes
     * it.
     */
    private static class ThemeProvider implements Provider<ActivityContext> {
        private final ApplicationComponent applicationComponent;

        ThemeProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityContext get() {
            ActivityContext provided = applicationComponent.activityContext();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies DeleteAllPhotosUseCase from deleteAllPhotosUseCase; the third interactor input.
     */
    private static class UserProvider implements Provider<DeleteAllPhotosUseCase> {
        private final ApplicationComponent applicationComponent;

        UserProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAllPhotosUseCase get() {
            DeleteAllPhotosUseCase provided = applicationComponent.deleteAllPhotosUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }
}

/*
 * Wires the objects for the create-select-publication-files screen and injects them into the
 * activity. Builder collects a PublicationFilesModule and the ApplicationComponent, and the
 * constructor then builds a provider graph in initialize. In that graph, the module-backed
 * factories are wrapped in DoubleCheck so each object is created at most once per component, while
 * the three use-case providers read from the application component on every request. inject hands
 * the activity the presenter and view taken from that graph.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetPublicationPath;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesModel;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesPresenter;
import com.zalnolin.scout.presentation.create_publication_files.CreatePublicationFilesView;
import com.zalnolin.scout.presentation.create_publication_files.CreateSelectPublicationFilesActivity;
import com.zalnolin.scout.presentation.create_publication_files.CreateSelectPublicationFilesInjector;
import com.zalnolin.scout.presentation.list.ListElementAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class PublicationFilesComponent implements PublicationFilesInjector.Injector {
    /**
     * Each field holds one provider per dependency; all are assigned once in initialize and read
     * by later providers and by injectActivity.
     */
    private javax.inject.Provider<DialogAndSnackbarHelper> commonHelperProvider;
    private javax.inject.Provider<ScoutNavigator> dependencyProvider;
    private javax.inject.Provider<GetDraftUseCase> applicationEProvider;
    private javax.inject.Provider<UpdateDraftUseCase> applicationVProvider;
    private javax.inject.Provider<SetPublicationPath> applicationRProvider;
    private javax.inject.Provider<CreatePublicationFilesModel> presenterProvider;

    private javax.inject.Provider<ListElementAdapter> interactorProvider;
    private javax.inject.Provider<CreatePublicationFilesView> selectInteractorProvider;
    private javax.inject.Provider<CreatePublicationFilesPresenter> selectPresenterProvider;

    private PublicationFilesComponent(PublicationFilesComponent.Builder builder) {
        initialize(builder);
    }

    public static PublicationFilesComponent.Builder builder() {
        return new PublicationFilesComponent.Builder();
    }

    /**
     * Each provider is built only after the providers it depends on, because the factories capture
     * the field values when they are created; assigning presenterProvider before the three
     * use-case providers, for example, would hand PresenterFactory nulls and fail with
     * NullPointerException on get().
     */
    private void initialize(final PublicationFilesComponent.Builder builder) {
        // DoubleCheck keeps the first result, so the helper and the navigator are built once per
        // component and shared by everything that asks for them.
        this.commonHelperProvider = dagger.internal.DoubleCheck.provider(CommonHelperFactory.create(builder.selectModule));
        this.dependencyProvider = dagger.internal.DoubleCheck.provider(DependencyFactory.create(builder.selectModule));
        // The use-case providers are not wrapped, so each get() reaches into the application
        // component again.
        this.applicationEProvider = new ApplicationEProvider(builder.appComponent);
        this.applicationVProvider = new ApplicationVProvider(builder.appComponent);

        this.applicationRProvider = new ApplicationRProvider(builder.appComponent);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(builder.selectModule, applicationEProvider, applicationVProvider, applicationRProvider));

        // The adapter comes from RouterFactory, which calls provideRouter on the module.
        this.interactorProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(builder.selectModule));
        // This receives the cached adapter provider, so the view is built around that one adapter.
        this.selectInteractorProvider = dagger.internal.DoubleCheck.provider(InteractorFactory.create(builder.selectModule, interactorProvider));
        // It is created last because it depends on the helper, navigator, model and view providers
        // above.
        this.selectPresenterProvider = dagger.internal.DoubleCheck.provider(SelectPresenterFactory.create(builder.selectModule, commonHelperProvider, dependencyProvider, presenterProvider, selectInteractorProvider));
    }

    private CreateSelectPublicationFilesActivity injectActivity(CreateSelectPublicationFilesActivity instance) {
        // Getting the presenter first builds the view through selectInteractorProvider; the next
        // line then gets that same cached view, so the activity and its presenter share one
        // CreatePublicationFilesView instance.
        CreateSelectPublicationFilesInjector.setCreatePublicationFilesPresenter(instance, selectPresenterProvider.get());
        CreateSelectPublicationFilesInjector.setCreatePublicationFilesView(instance, selectInteractorProvider.get());
        return instance;
    }

    @Override
    public void inject(CreateSelectPublicationFilesActivity activity) {
        injectActivity(activity);
    }


    /**
     * Collects the two inputs required before build; both setters reject null at once and return
     * the builder for chaining.
     */
    public static final class Builder {
        private PublicationFilesModule selectModule;

        private ApplicationComponent appComponent;

        private Builder() {
        }


        /**
         * Fails with IllegalStateException naming the missing type when either setter was not
         * called; since the constructor is private, this is the only way to get a component.
         */
        public PublicationFilesInjector.Injector build() {
            if (selectModule == null) {
                throw new IllegalStateException(PublicationFilesModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new PublicationFilesComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException right away on a null module, before it can be
         * stored.
         */
        public PublicationFilesComponent.Builder module(PublicationFilesModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.selectModule = module;
            return this;
        }

       /** Sets the {@link ApplicationComponent} dependency for {@link PublicationFilesComponent}. */
        public PublicationFilesComponent.Builder applicationComponent(ApplicationComponent applicationComponent) {
            dagger.internal.Preconditions.checkNotNull(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }
    }


    /**
     * Adapts ApplicationComponent.getDraftUseCase to a Provider so PresenterFactory can take it.
     */
    private static class ApplicationEProvider implements javax.inject.Provider<GetDraftUseCase> {
        private final ApplicationComponent component;

        ApplicationEProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetDraftUseCase get() {
            GetDraftUseCase getDraftUseCase = component.getDraftUseCase();
            // Turns a null from the application component into a NullPointerException.
            dagger.internal.Preconditions.checkNotNull(getDraftUseCase, "Cannot return null from a non-@Nullable component method");
            return getDraftUseCase;
        }
    }

    /**
     * Adapts updateDraftUseCase the same way, with the same null check.
     */
    private static class ApplicationVProvider implements javax.inject.Provider<UpdateDraftUseCase> {
        private final ApplicationComponent component;

        ApplicationVProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public UpdateDraftUseCase get() {
            UpdateDraftUseCase updateDraftUseCase = component.updateDraftUseCase();
            dagger.internal.Preconditions.checkNotNull(updateDraftUseCase, "Cannot return null from a non-@Nullable component method");
            return updateDraftUseCase;
        }
    }

    /**
     * Adapts setPublicationPath the same way, with the same null check.
     */
    private static class ApplicationRProvider implements javax.inject.Provider<SetPublicationPath> {
        private final ApplicationComponent component;

        ApplicationRProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public SetPublicationPath get() {
            SetPublicationPath setPublicationPath = component.setPublicationPath();
            dagger.internal.Preconditions.checkNotNull(setPublicationPath, "Cannot return null from a non-@Nullable component method");
            return setPublicationPath;
        }
    }
}

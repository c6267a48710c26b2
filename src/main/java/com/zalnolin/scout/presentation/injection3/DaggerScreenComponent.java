/*
 * Builds and holds the objects for one ReportInappropriateContentDialog, then fills in that
 * dialog's presenter and view. initialize wires each binding once, at construction. Three bindings
 * are read from the ApplicationComponent through the nested provider classes. The rest come from
 * ScreenModule through the Provide*Factory classes, and each of these is wrapped by DoubleCheck,
 * so it is created at most once per component. inject pulls the presenter and view from these
 * bindings and hands them to ReportInappropriateContentBinder. A component can only be obtained
 * through Builder, which requires both the module and the application component to be set first.
 */
package com.zalnolin.scout.presentation.injection3;

import app.logging.AlbumRepository;
import app.usecase.reportcontent.ReportContent;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportContentPresenter;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentBinder;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentInteractor;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerScreenComponent implements ScreenInjector.Component {
    /**
     * Each of the nine provider fields is assigned only in initialize, during construction, and
     * none is reassigned later.
     */
    private Provider<ReportContent> repositoryProvider;

    private Provider<ReportInappropriateContentInteractor> sourceProvider;

    private Provider<DialogAndSnackbarHelper> viewHelperProvider;

    private Provider<ReportInappropriateContentView> viewModelProvider;

    private Provider<AlbumRepository> clockProvider;

    private Provider<ScoutNavigator> routerProvider;

    private Provider<DeleteAccountUseCase> schedulerProvider;

    private Provider<ErrorHandler> interactorProvider;

    private Provider<ReportContentPresenter> presenterProvider;

    /**
     * Private, so every instance comes from Builder.build, which has already checked that both
     * inputs are non-null.
     */
    private DaggerScreenComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters here. Each factory's create call captures the current value of a provider
     * field, so a provider must be assigned before any factory that depends on it. If
     * sourceProvider were built before repositoryProvider was assigned, it would capture null and
     * throw a NullPointerException on its first get().
     */
    private void initialize(final Builder builder) {

        // Not wrapped in DoubleCheck, so every get() asks the application component again. Its
        // only reader is the cached source binding, so it is called at most once per component.
        this.repositoryProvider = new ReportContentProvider(builder.applicationComponent);

        this.sourceProvider =
                DoubleCheck.provider(ProvideSourceFactory.create(builder.screenModule, this.repositoryProvider));

        this.viewHelperProvider = DoubleCheck.provider(ProvideViewHelperFactory.create(builder.screenModule));

        // Depends on viewHelperProvider, so that field must already be set. Because it is cached,
        // this one view instance is shared by the ErrorHandler, the presenter and the dialog.
        this.viewModelProvider =
                DoubleCheck.provider(ProvideViewModelFactory.create(builder.screenModule, this.viewHelperProvider));


        this.clockProvider = new AlbumRepositoryProvider(builder.applicationComponent);

        this.routerProvider = DoubleCheck.provider(ProvideRouterFactory.create(builder.screenModule));

        this.schedulerProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);

        // Combines the cached view, the two application-level bindings and the cached router into
        // one cached ErrorHandler, which the presenter binding below consumes.
        this.interactorProvider =
                DoubleCheck.provider(
                        ProvideInteractorFactory.create(
                                builder.screenModule,
                                this.viewModelProvider,
                                this.clockProvider,
                                this.routerProvider,
                                this.schedulerProvider));

        this.presenterProvider =
                DoubleCheck.provider(
                        ProvidePresenterFactory.create(
                                builder.screenModule,
                                this.sourceProvider,
                                this.viewModelProvider,
                                this.interactorProvider));
    }

    /**
     * presenterProvider.get() is called first, and on first use it builds the whole chain: source,
     * view helper, view, router, ErrorHandler, presenter. The following viewModelProvider.get()
     * then returns the view already cached, so the dialog, the presenter and the ErrorHandler all
     * hold the same view object.
     */
    private ReportInappropriateContentDialog injectMembers(ReportInappropriateContentDialog instance) {
        ReportInappropriateContentBinder.setPresenter(instance, presenterProvider.get());
        ReportInappropriateContentBinder.setView(instance, viewModelProvider.get());
        return instance;
    }

    /**
     * Repeated calls on the same component inject the same cached presenter and view. Fresh
     * instances need a fresh component.
     */
    @Override
    public void inject(ReportInappropriateContentDialog dialog) {
        injectMembers(dialog);
    }


    /**
     * Collects the two inputs. Each setter returns the builder for chaining and can be called
     * again to replace a value before build.
     */
    public static final class Builder {
        private ScreenModule screenModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }


        /**
         * Preconditions.checkNotNull throws a NullPointerException on null, so a value can only be
         * missing at build time if it was never set.
         */
        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }


        /**
         * screenModule is checked before applicationComponent, so when both are missing the
         * message names ScreenModule. Each build creates a new component with its own cached
         * instances, even when it comes from the same builder.
         */
        public ScreenInjector.Component build() {
            if (screenModule == null) {
                throw new IllegalStateException(ScreenModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScreenComponent(this);
        }

        public Builder setScreenModule(ScreenModule screenModule) {
            this.screenModule = Preconditions.checkNotNull(screenModule);
            return this;
        }
    }

    /**
     * Adapts the application component's reportContent() to a Provider. A null result becomes a
     * NullPointerException instead of being passed on.
     */
    private static class ReportContentProvider implements Provider<ReportContent> {
        private final ApplicationComponent applicationComponent;

        ReportContentProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ReportContent get() {
            ReportContent reportContent = applicationComponent.reportContent();
            if (reportContent == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return reportContent;
        }
    }

    /**
     * Same adaptation for albumRepository(), with the same rejection of null.
     */
    private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        AlbumRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository clock = applicationComponent.albumRepository();
            if (clock == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return clock;
        }
    }

    /**
     * Same adaptation for deleteAccountUseCase(), with the same rejection of null.
     */
    private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        DeleteAccountUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase scheduler = applicationComponent.deleteAccountUseCase();
            if (scheduler == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return scheduler;
        }
    }


}

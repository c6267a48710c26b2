/*
 * Dagger component for the original-article screen. The Builder collects the screen module and the
 * application component, the constructor wires a chain of providers, and inject assigns the
 * presenter and view to an activity. Every object built through the module is memoized with
 * DoubleCheck, so one component hands out one view, navigator, error handler, model and presenter.
 * Use cases and the album repository are fetched from the application component on every get. The
 * error handler and the presenter share the single view instance.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import app.logging.AlbumRepository;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.domain.usecase.feed.GetExploreFeedUseCase;
import app.domain.usecase.feed.GetUncachedFeedUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_article.OriginalArticleListItem;
import com.zalnolin.scout.presentation.select_original_article.OriginalArticlePresenter;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleActivity;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleActivityInjector;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticlePresenter;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleView;

public final class DaggerSelectOriginalArticleComponent implements SelectOriginalArticleInjector.Injector {
    /**
     * initialize assigns these in dependency order, and each provider may use only fields assigned
     * before it.
     */
    private javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
    private javax.inject.Provider<EndlessScrollListener> scrollListenerProvider;
    private javax.inject.Provider<SingleSelectAdapter<String, OriginalArticleListItem>> selectAdapterProvider;
    private javax.inject.Provider<SelectOriginalArticleView> viewProvider;
    private javax.inject.Provider<AlbumRepository> albumRepositoryProvider;
    private javax.inject.Provider<ScoutNavigator> navigationProvider;
    private javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
    private javax.inject.Provider<ErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<GetUncachedFeedUseCase> uncachedFeedUseCaseProvider;
    private javax.inject.Provider<GetExploreFeedUseCase> exploreFeedUseCaseProvider;
    private javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;
    private javax.inject.Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider;
    private javax.inject.Provider<OriginalArticlePresenter> originalArticlePresenterProvider;
    private javax.inject.Provider<SelectOriginalArticlePresenter> presenterProvider;

    /**
     * Both the module and the application component must be set before build; each setter rejects
     * null.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;
        private SelectOriginalArticleModule module;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            dagger.internal.Preconditions.checkNotNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        public SelectOriginalArticleInjector.Injector build() {
            // The module is checked first, so when both values are missing, the error names the
            // module.
            if (this.module == null) {
                throw new IllegalStateException(SelectOriginalArticleModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent != null) {
                return new DaggerSelectOriginalArticleComponent(this);
            } else {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder module(SelectOriginalArticleModule selectOriginalArticleModule) {
            dagger.internal.Preconditions.checkNotNull(selectOriginalArticleModule);
            this.module = selectOriginalArticleModule;
            return this;
        }
    }

    /**
     * Fetches FeedItemDetailsUseCase from the application component on every get, without caching,
     * and fails on a null result.
     */
    private static class ContextDependencyFactory implements javax.inject.Provider<FeedItemDetailsUseCase> {
        private final ApplicationComponent applicationComponent;

        ContextDependencyFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FeedItemDetailsUseCase get() {
            FeedItemDetailsUseCase useCase = this.applicationComponent.feedItemDetailsUseCase();
            dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Same pattern as above, returning UpdateDraftUseCase.
     */
    private static class ServiceFactory implements javax.inject.Provider<UpdateDraftUseCase> {
        private final ApplicationComponent applicationComponent;

        ServiceFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UpdateDraftUseCase get() {
            UpdateDraftUseCase useCase = this.applicationComponent.updateDraftUseCase();
            dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Same pattern, returning GetExploreFeedUseCase.
     */
    private static class ModelDependencyFactory implements javax.inject.Provider<GetExploreFeedUseCase> {
        private final ApplicationComponent applicationComponent;

        ModelDependencyFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetExploreFeedUseCase get() {
            GetExploreFeedUseCase useCase = this.applicationComponent.getExploreFeedUseCase();
            dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Same pattern, returning GetUncachedFeedUseCase.
     */
    private static class RepositoryFactory implements javax.inject.Provider<GetUncachedFeedUseCase> {
        private final ApplicationComponent applicationComponent;

        RepositoryFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetUncachedFeedUseCase get() {
            GetUncachedFeedUseCase useCase = this.applicationComponent.getUncachedFeedUseCase();
            dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Same pattern, returning DeleteAccountUseCase.
     */
    private static class ConfigFactory implements javax.inject.Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        ConfigFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase useCase = this.applicationComponent.deleteAccountUseCase();
            dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
            return useCase;
        }
    }

    /**
     * Same pattern, returning AlbumRepository.
     */
    private static class AnalyticsFactory implements javax.inject.Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        AnalyticsFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository repository = this.applicationComponent.albumRepository();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    /**
     * Entry point; the returned Builder has neither dependency set.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck wraps a factory so that the first get creates the object and every later get
        // returns that same instance, within this component.
        this.dialogCreatorProvider = dagger.internal.DoubleCheck.provider(DialogCreatorFactory.create(builder.module));
        this.selectAdapterProvider = dagger.internal.DoubleCheck.provider(SelectArticleAdapterFactory.create(builder.module));
        this.scrollListenerProvider = dagger.internal.DoubleCheck.provider(ScrollListenerFactory.create(builder.module));
        // The view is built from the three memoized providers above, so it receives this
        // component's single dialog helper, adapter and scroll listener.
        this.viewProvider = dagger.internal.DoubleCheck.provider(ViewFactory.create(builder.module, this.dialogCreatorProvider, this.selectAdapterProvider, this.scrollListenerProvider));
        // Application-level providers are not wrapped in DoubleCheck, so each get calls the
        // application component again.
        this.albumRepositoryProvider = new AnalyticsFactory(builder.applicationComponent);
        this.navigationProvider = dagger.internal.DoubleCheck.provider(NavigationFactory.create(builder.module));
        this.deleteAccountUseCaseProvider = new ConfigFactory(builder.applicationComponent);
        // The error handler takes the same view provider that the presenter receives below, so
        // both get one view instance.
        this.errorHandlerProvider = dagger.internal.DoubleCheck.provider(ErrorHandlerFactory.create(builder.module, this.viewProvider, this.albumRepositoryProvider, this.navigationProvider, this.deleteAccountUseCaseProvider));
        this.uncachedFeedUseCaseProvider = new RepositoryFactory(builder.applicationComponent);
        this.exploreFeedUseCaseProvider = new ModelDependencyFactory(builder.applicationComponent);
        this.updateDraftUseCaseProvider = new ServiceFactory(builder.applicationComponent);
        this.feedItemDetailsUseCaseProvider = new ContextDependencyFactory(builder.applicationComponent);
        // The model combines four use cases from the application component and is memoized like
        // the other screen objects.
        this.originalArticlePresenterProvider = dagger.internal.DoubleCheck.provider(ModelFactory.create(builder.module, this.uncachedFeedUseCaseProvider, this.exploreFeedUseCaseProvider, this.updateDraftUseCaseProvider, this.feedItemDetailsUseCaseProvider));
        // Assigned last because it needs the error handler, model, navigator and view providers,
        // which are all set above.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(builder.module, this.errorHandlerProvider, this.originalArticlePresenterProvider, this.navigationProvider, this.viewProvider));
    }

    private SelectOriginalArticleActivity injectMembers(SelectOriginalArticleActivity selectOriginalArticleActivity) {
        // The presenter is requested first, and building it also creates the view, so the view
        // assigned next is that same object.
        SelectOriginalArticleActivityInjector.setPresenter(selectOriginalArticleActivity, this.presenterProvider.get());
        SelectOriginalArticleActivityInjector.setView(selectOriginalArticleActivity, this.viewProvider.get());
        return selectOriginalArticleActivity;
    }

    /**
     * Only the Builder calls this, and only after both of its checks pass.
     */
    private DaggerSelectOriginalArticleComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(SelectOriginalArticleActivity selectOriginalArticleActivity) {
        injectMembers(selectOriginalArticleActivity);
    }
}

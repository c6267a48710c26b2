/*
 * Wires the object graph for the interest selection screen from a module and an application
 * component. The builder must receive both before build; initialize then creates each provider in
 * dependency order, and inject resolves the presenter and view and sets them on the activity. Most
 * providers are wrapped so each object is built once per component, which makes the presenter, the
 * error handler and the activity share one view and one navigator.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AlbumRepository;
import app.usecase.interests.GetScoutingInterests;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_scouting_interests.ActivityFieldInjector;
import com.zalnolin.scout.presentation.select_scouting_interests.ScoutingInterestsLoader;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsActivity;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsPresenter;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsView;

public final class SelectScoutingInterestsComponent implements SelectScoutingInterestsInjector.Injector {
    private javax.inject.Provider<ScoutingInterestsLoader> loaderProvider;
    private javax.inject.Provider<ScoutNavigator> basePresenterProvider;
    private javax.inject.Provider<CheckableList> selectionAdapterProvider;
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<RecyclerView.ItemDecoration> recyclerDecorationProvider;
    private javax.inject.Provider<SelectScoutingInterestsView> viewProvider;
    private javax.inject.Provider<AlbumRepository> interactorProvider;
    private javax.inject.Provider<DeleteAccountUseCase> settingsProvider;
    private javax.inject.Provider<ErrorHandler> selectionViewModelProvider;
    private javax.inject.Provider<SelectScoutingInterestsPresenter> selectionPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    private SelectScoutingInterestsComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Assignment order matters: each provider is created after the providers it takes as
     * arguments, so moving a line above its dependencies would pass a null provider.
     * DoubleCheck.provider memoizes the first get result for the life of this component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The use case comes from the application component through UseCaseProvider; since the
        // loader provider is cached, that lookup happens only on the first get.
        this.loaderProvider = dagger.internal.DoubleCheck.provider(ScoutingInterestsLoaderProvider.create(builder.module, new UseCaseProvider(builder.applicationComponent)));
        this.basePresenterProvider = dagger.internal.DoubleCheck.provider(SelectionPresenterProvider.create(builder.module));
        this.selectionAdapterProvider = dagger.internal.DoubleCheck.provider(SelectionAdapterProvider.create(builder.module));
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProvider.create(builder.module));
        this.recyclerDecorationProvider = dagger.internal.DoubleCheck.provider(RecyclerDecorationProvider.create(builder.module, this.contextProvider));
        // The view depends on the adapter and decoration providers just above it, and its cached
        // instance is later shared by the error handler, the presenter and the activity.
        this.viewProvider = dagger.internal.DoubleCheck.provider(SelectScoutingInterestsFactory.create(builder.module, this.selectionAdapterProvider, this.recyclerDecorationProvider));
        // These two providers are left uncached, so every get asks the application component
        // again; which instance comes back depends on that component.
        this.interactorProvider = new ApplicationDataProvider(builder.applicationComponent);
        this.settingsProvider = new SettingsProvider(builder.applicationComponent);
        this.selectionViewModelProvider = dagger.internal.DoubleCheck.provider(SelectionViewModelProvider.create(builder.module, this.viewProvider, this.interactorProvider, this.basePresenterProvider, this.settingsProvider));
        // The presenter is resolved last because it needs the loader, navigator, error handler and
        // view.
        this.selectionPresenterProvider = dagger.internal.DoubleCheck.provider(SelectScoutingInterestsPresenterProvider.create(builder.module, this.loaderProvider, this.basePresenterProvider, this.selectionViewModelProvider, this.viewProvider));
    }

    /**
     * Presenter first, then view; since the view provider is cached, the view given to the
     * activity is the same one already passed into the presenter.
     */
    private SelectScoutingInterestsActivity injectActivity(SelectScoutingInterestsActivity activity) {
        ActivityFieldInjector.setPresenter(activity, selectionPresenterProvider.get());
        ActivityFieldInjector.setView(activity, viewProvider.get());

        return activity;
    }

    @Override
    public void inject(final SelectScoutingInterestsActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * Adapts an application component accessor to Provider, as do the two classes below, each
     * throwing a NullPointerException if the accessor returns null.
     */
    private static class SettingsProvider implements javax.inject.Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        SettingsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase deleteAccountUseCase = this.applicationComponent.deleteAccountUseCase();
            dagger.internal.Preconditions.checkNotNull(deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
            return deleteAccountUseCase;
        }
    }

    private static class ApplicationDataProvider implements javax.inject.Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        ApplicationDataProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository albumRepository = this.applicationComponent.albumRepository();
            dagger.internal.Preconditions.checkNotNull(albumRepository, "Cannot return null from a non-@Nullable component method");
            return albumRepository;
        }
    }

    private static class UseCaseProvider implements javax.inject.Provider<GetScoutingInterests> {
        private final ApplicationComponent applicationComponent;

        UseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetScoutingInterests get() {
            GetScoutingInterests albumRepository = this.applicationComponent.getScoutingInterests();
            dagger.internal.Preconditions.checkNotNull(albumRepository, "Cannot return null from a non-@Nullable component method");
            return albumRepository;
        }
    }

    /**
     * Collects the module and application component; each setter rejects null at once and returns
     * the builder for chaining.
     */
    public static final class Builder {
        private SelectScoutingInterestsModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setApplicationComponent(ApplicationComponent component) {
            dagger.internal.Preconditions.checkNotNull(component);
            this.applicationComponent = component;
            return this;
        }

        /**
         * Checks the module before the application component, so with both missing the message
         * names the module; the new component reads both values from this builder while
         * initializing.
         */
        public SelectScoutingInterestsInjector.Injector build() {
            if (this.module == null) {
                throw new IllegalStateException(SelectScoutingInterestsModule.class.getCanonicalName() + " must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            } else {
                return new SelectScoutingInterestsComponent(this);
            }
        }

        public Builder setModule(SelectScoutingInterestsModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }
}

/*
 * Wires the select-languages screen's objects together and injects the presenter and view into the
 * activity. The builder takes the screen module and the application component, and build checks
 * that both are present before initialize creates one provider per dependency. The screen-level
 * providers are wrapped in DoubleCheck, so each object is made once per component and then shared.
 * Use cases and repositories come from the application component through small adapter providers
 * that ask it on every get. inject then reads the cached presenter and view and writes them into
 * the activity.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.language.list.LanguageAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.ActivityFieldSetter;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsActivity;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsInteractor;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsPresenter;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsView;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory.ActivityInjectorHolder.ActivityInjector;
import app.usecase.language.GetLanguagesUseCase;
import app.usecase.lookup.FetchLanguagesPage;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that injects the presenter and view of {@link SelectLanguagesUserKnowsActivity}.
 */
public final class DaggerSelectLanguagesUserKnowsComponent implements ActivityInjector {

    /**
     * Not cached: each get asks the application component again. In practice it is read when the
     * cached interactor is first built.
     */
    private javax.inject.Provider<GetLanguagesUseCase> languagesUseCaseProvider;

    private javax.inject.Provider<FetchLanguagesPage> moreLanguagesUseCaseProvider;

    /**
     * Cached, so the interactor and its page counter live as long as this component.
     */
    private javax.inject.Provider<SelectLanguagesUserKnowsInteractor> interactorProvider;

    private javax.inject.Provider<LanguageAdapter> languagesAdapterProvider;

    private javax.inject.Provider<EndlessScrollListener> scrollListenerProvider;

    private javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    private javax.inject.Provider<SelectLanguagesUserKnowsView> viewProvider;

    /**
     * Supplies the AlbumRepository handed to the ErrorHandler, asking the application component on
     * each get.
     */
    private javax.inject.Provider<AlbumRepository> settingsProvider;

    private javax.inject.Provider<ScoutNavigator> navigatorProvider;

    /**
     * Supplies the DeleteAccountUseCase handed to the ErrorHandler, asking the application
     * component on each get.
     */
    private javax.inject.Provider<DeleteAccountUseCase> preferencesProvider;

    private javax.inject.Provider<ErrorHandler> presenterHelperProvider;

    /**
     * Cached presenter. Its first get builds the interactor, view, error handler and navigator
     * through their providers.
     */
    private javax.inject.Provider<SelectLanguagesUserKnowsPresenter> presenterProvider;

    /**
     * Private, so a component is only created by the builder's build, after both inputs are
     * checked.
     */
    private DaggerSelectLanguagesUserKnowsComponent(SelectLanguagesUserKnowsComponentBuilder builder) {
        initialize(builder);
    }

    public static SelectLanguagesUserKnowsComponentBuilder builder() {
        return new SelectLanguagesUserKnowsComponentBuilder();
    }

    /**
     * Order matters: each provider is passed into the ones built after it, so a provider used
     * before it is assigned would be passed as null and fail on get. Nothing is created here;
     * every object is made on its first get.
     */
    private void initialize(final SelectLanguagesUserKnowsComponentBuilder builder) {

        this.languagesUseCaseProvider = new LanguagesUseCaseProvider(builder.applicationComponent);

        this.moreLanguagesUseCaseProvider = new MoreLanguagesUseCaseProvider(builder.applicationComponent);

        this.interactorProvider =
                DoubleCheck.provider(
                        LanguageSelectionPresenterHelperProvider.create(
                                builder.module, languagesUseCaseProvider, moreLanguagesUseCaseProvider));

        this.languagesAdapterProvider =
                DoubleCheck.provider(LanguagesAdapterProvider.create(builder.module));

        this.scrollListenerProvider =
                DoubleCheck.provider(ScrollListenerProvider.create(builder.module));

        this.dialogCreatorProvider =
                DoubleCheck.provider(DialogCreatorProvider.create(builder.module));

        // One cached view. The presenter, the ErrorHandler and the activity field all receive this
        // same instance.
        this.viewProvider =
                DoubleCheck.provider(
                        SelectLanguagesUserKnowsPresenterFactory.create(
                                builder.module, languagesAdapterProvider, scrollListenerProvider, dialogCreatorProvider));

        this.settingsProvider = new AppSettingsProvider(builder.applicationComponent);

        // One cached navigator, shared by the ErrorHandler and the presenter.
        this.navigatorProvider =
                DoubleCheck.provider(NavigatorProvider.create(builder.module));

        this.preferencesProvider = new AppRepositoryProvider(builder.applicationComponent);

        this.presenterHelperProvider =
                DoubleCheck.provider(
                        LanguageSelectionHelperProvider.create(
                                builder.module, viewProvider, settingsProvider, navigatorProvider, preferencesProvider));

        // Built last because it depends on the interactor, view, error handler and navigator
        // providers.
        this.presenterProvider =
                DoubleCheck.provider(
                        SelectLanguagesUserKnowsPresenterProvider.create(
                                builder.module,
                                interactorProvider,
                                viewProvider,
                                presenterHelperProvider,
                                navigatorProvider));
    }

    @Override
    public void inject(SelectLanguagesUserKnowsActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter is read before the view. Because viewProvider is cached, building the
     * presenter creates the view, and the following view get returns that same object. The view
     * set on the activity is therefore the one the presenter was built with.
     */
    private SelectLanguagesUserKnowsActivity injectActivity(SelectLanguagesUserKnowsActivity activity) {
        ActivityFieldSetter.setPresenter(activity, presenterProvider.get());
        ActivityFieldSetter.setView(activity, viewProvider.get());
        return activity;
    }

    public static final class SelectLanguagesUserKnowsComponentBuilder {

        private SelectLanguagesUserKnowsModule module;

        private ApplicationComponent applicationComponent;

        private SelectLanguagesUserKnowsComponentBuilder() {}

        /**
         * Throws IllegalStateException naming the missing piece if the module or application
         * component was never set. Otherwise each call makes a new, independent component with its
         * own cached objects.
         */
        public ActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(SelectLanguagesUserKnowsModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectLanguagesUserKnowsComponent(this);
        }

        public SelectLanguagesUserKnowsComponentBuilder setModule(
                SelectLanguagesUserKnowsModule module) {
            // A null module fails here with a NullPointerException rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SelectLanguagesUserKnowsComponentBuilder setApplicationComponent(
                ApplicationComponent applicationComponent) {
            // A null application component fails here the same way.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts the application component's getLanguagesUseCase to a Provider. A null result throws
     * at get with the message below.
     */
    private static class LanguagesUseCaseProvider implements Provider<GetLanguagesUseCase> {

        private final ApplicationComponent applicationComponent;

        LanguagesUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GetLanguagesUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.getLanguagesUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts fetchLanguagesPage from the application component in the same way, rejecting null at
     * get.
     */
    private static class MoreLanguagesUseCaseProvider implements Provider<FetchLanguagesPage> {

        private final ApplicationComponent applicationComponent;

        MoreLanguagesUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FetchLanguagesPage get() {
            return Preconditions.checkNotNull(
                    applicationComponent.fetchLanguagesPage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts albumRepository from the application component, rejecting null at get.
     */
    private static class AppSettingsProvider implements Provider<AlbumRepository> {

        private final ApplicationComponent applicationComponent;

        AppSettingsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            return Preconditions.checkNotNull(
                    applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts deleteAccountUseCase from the application component, rejecting null at get.
     */
    private static class AppRepositoryProvider implements Provider<DeleteAccountUseCase> {

        private final ApplicationComponent applicationComponent;

        AppRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

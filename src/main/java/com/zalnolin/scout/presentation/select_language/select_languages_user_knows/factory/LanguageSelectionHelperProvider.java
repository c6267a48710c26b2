/*
 * Factory for the screen's ErrorHandler. get pulls the view, AlbumRepository, navigator and
 * DeleteAccountUseCase from their providers and passes them to the module, which builds the
 * handler. Because it holds providers rather than objects, nothing is resolved until get runs, and
 * a null handler from the module throws.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsView;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageSelectionHelperProvider implements Factory<ErrorHandler> {

    private final SelectLanguagesUserKnowsModule module;

    /**
     * Cached in the component, so the handler gets the same view instance that the activity and
     * presenter hold.
     */
    private final javax.inject.Provider<SelectLanguagesUserKnowsView> viewProvider;

    private final javax.inject.Provider<AlbumRepository> settingsProvider;

    /**
     * Also cached, so the handler and the presenter work through one navigator.
     */
    private final javax.inject.Provider<ScoutNavigator> navigatorProvider;

    /**
     * Asked on each get, so each handler receives whatever instance the application component
     * returns at that moment.
     */
    private final javax.inject.Provider<DeleteAccountUseCase> appRepositoryProvider;

    public LanguageSelectionHelperProvider(SelectLanguagesUserKnowsModule module,
                                                           javax.inject.Provider<SelectLanguagesUserKnowsView> viewProvider,
                                                           javax.inject.Provider<AlbumRepository> settingsProvider,
                                                           javax.inject.Provider<ScoutNavigator> navigatorProvider,
                                                           javax.inject.Provider<DeleteAccountUseCase> appRepositoryProvider) {
        this.module = module;

        this.viewProvider = viewProvider;

        this.settingsProvider = settingsProvider;

        this.navigatorProvider = navigatorProvider;

        this.appRepositoryProvider = appRepositoryProvider;
    }

    /**
     * Static entry point used by the component; it behaves exactly like the constructor.
     */
    public static Factory<ErrorHandler> create(SelectLanguagesUserKnowsModule module,
            javax.inject.Provider<SelectLanguagesUserKnowsView> viewProvider,
            javax.inject.Provider<AlbumRepository> settingsProvider,
            javax.inject.Provider<ScoutNavigator> navigatorProvider,
            javax.inject.Provider<DeleteAccountUseCase> appRepositoryProvider) {
        return new LanguageSelectionHelperProvider(module, viewProvider, settingsProvider, navigatorProvider, appRepositoryProvider);
    }

    /**
     * The providers are asked in argument order: view, repository, navigator, use case. Any of
     * them may build its object on this first call.
     */
    @Override
    public ErrorHandler get() {
        return Preconditions.checkNotNull(
                module.provideLanguageSelectionHelper(
                        viewProvider.get(), settingsProvider.get(), navigatorProvider.get(), appRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

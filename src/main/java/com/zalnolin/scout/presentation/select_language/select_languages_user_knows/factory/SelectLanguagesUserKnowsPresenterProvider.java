/*
 * Factory that builds the screen's presenter through the module. get reads the interactor, view,
 * error handler and navigator from their providers in that order and passes them to
 * providePresenter, throwing if the presenter is null. The component wraps this factory in
 * DoubleCheck. Because the four providers are cached too, the presenter shares its view and
 * navigator with the ErrorHandler and the activity.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsInteractor;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsPresenter;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguagesUserKnowsPresenterProvider
        implements Factory<SelectLanguagesUserKnowsPresenter> {

    private final SelectLanguagesUserKnowsModule module;

    /**
     * Cached provider, so the presenter's interactor keeps its page counter for the life of the
     * component.
     */
    private final javax.inject.Provider<SelectLanguagesUserKnowsInteractor> interactorProvider;

    private final javax.inject.Provider<SelectLanguagesUserKnowsView> viewProvider;

    /**
     * ErrorHandler provider. Getting it also gets the view and navigator, which are returned again
     * from cache for the presenter.
     */
    private final javax.inject.Provider<ErrorHandler> helperProvider;

    private final javax.inject.Provider<ScoutNavigator> navigatorProvider;

    public SelectLanguagesUserKnowsPresenterProvider(
            SelectLanguagesUserKnowsModule module,
            javax.inject.Provider<SelectLanguagesUserKnowsInteractor> interactorProvider,
            javax.inject.Provider<SelectLanguagesUserKnowsView> viewProvider,
            javax.inject.Provider<ErrorHandler> helperProvider,
            javax.inject.Provider<ScoutNavigator> navigatorProvider) {
        this.module = module;

        this.interactorProvider = interactorProvider;

        this.viewProvider = viewProvider;

        this.helperProvider = helperProvider;

        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static entry point used by the component; it behaves exactly like the constructor.
     */
    public static Factory<SelectLanguagesUserKnowsPresenter> create(
            SelectLanguagesUserKnowsModule module,
            javax.inject.Provider<SelectLanguagesUserKnowsInteractor> interactorProvider,
            javax.inject.Provider<SelectLanguagesUserKnowsView> viewProvider,
            javax.inject.Provider<ErrorHandler> helperProvider,
            javax.inject.Provider<ScoutNavigator> navigatorProvider) {
        return new SelectLanguagesUserKnowsPresenterProvider(module, interactorProvider, viewProvider, helperProvider, navigatorProvider);
    }

    /**
     * Order on a first call: interactorProvider builds the interactor and viewProvider builds the
     * view. helperProvider then reuses that view and builds the navigator, and navigatorProvider
     * returns the cached navigator.
     */
    @Override
    public SelectLanguagesUserKnowsPresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(
                        interactorProvider.get(),
                        viewProvider.get(),
                        helperProvider.get(),
                        navigatorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory for the screen's presenter. Each get resolves the loader, navigator, error
 * handler and view from their providers in that order and passes them to the module's presenter
 * method; the component caches this factory's output, so within one component these dependencies
 * are resolved for the presenter only once.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_scouting_interests.ScoutingInterestsLoader;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsPresenter;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsView;

public final class SelectScoutingInterestsPresenterProvider implements dagger.internal.Factory<SelectScoutingInterestsPresenter> {
    private final SelectScoutingInterestsModule module;
    private final javax.inject.Provider<ScoutingInterestsLoader> loaderProvider;
    /**
     * Supplies the ScoutNavigator passed as the presenter's navigator argument.
     */
    private final javax.inject.Provider<ScoutNavigator> basePresenterProvider;
    /**
     * Supplies the ErrorHandler built by the module's provideSelectionViewModel method.
     */
    private final javax.inject.Provider<ErrorHandler> selectionViewModelProvider;
    private final javax.inject.Provider<SelectScoutingInterestsView> viewProvider;

    public SelectScoutingInterestsPresenterProvider(SelectScoutingInterestsModule module, javax.inject.Provider<ScoutingInterestsLoader> loaderProvider, javax.inject.Provider<ScoutNavigator> basePresenterProvider, javax.inject.Provider<ErrorHandler> selectionViewModelProvider, javax.inject.Provider<SelectScoutingInterestsView> viewProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.selectionViewModelProvider = selectionViewModelProvider;
        this.viewProvider = viewProvider;
    }

    public static dagger.internal.Factory<SelectScoutingInterestsPresenter> create(SelectScoutingInterestsModule module, javax.inject.Provider<ScoutingInterestsLoader> loaderProvider, javax.inject.Provider<ScoutNavigator> basePresenterProvider, javax.inject.Provider<ErrorHandler> selectionViewModelProvider, javax.inject.Provider<SelectScoutingInterestsView> viewProvider) {
        return new SelectScoutingInterestsPresenterProvider(module, loaderProvider, basePresenterProvider, selectionViewModelProvider, viewProvider);
    }

    @Override
    public SelectScoutingInterestsPresenter get() {
        SelectScoutingInterestsPresenter presenter = this.module.provideScoutingPresenter(this.loaderProvider.get(), this.basePresenterProvider.get(), this.selectionViewModelProvider.get(), this.viewProvider.get());
        // The dependency providers are resolved before the module call, so a failing one prevents
        // the presenter from being built; a null presenter throws a NullPointerException with this
        // message.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

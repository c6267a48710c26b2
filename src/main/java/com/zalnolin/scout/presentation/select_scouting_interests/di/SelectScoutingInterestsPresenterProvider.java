package com.zalnolin.scout.presentation.select_scouting_interests.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_scouting_interests.ScoutingInterestsLoader;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsPresenter;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsView;

/**
 * Builds the presenter from the loader, navigator, ErrorHandler and view providers, fetching all
 * four on every get().
 */
public final class SelectScoutingInterestsPresenterProvider implements d.a.b_2<SelectScoutingInterestsPresenter> {
    private final SelectScoutingInterestsModule module;
    private final f.a.a_2<ScoutingInterestsLoader> loaderProvider;
    private final f.a.a_2<ScoutNavigator> basePresenterProvider;
    private final f.a.a_2<ErrorHandler> selectionViewModelProvider;
    private final f.a.a_2<SelectScoutingInterestsView> viewProvider;

    public SelectScoutingInterestsPresenterProvider(SelectScoutingInterestsModule module, f.a.a_2<ScoutingInterestsLoader> loaderProvider, f.a.a_2<ScoutNavigator> basePresenterProvider, f.a.a_2<ErrorHandler> selectionViewModelProvider, f.a.a_2<SelectScoutingInterestsView> viewProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.selectionViewModelProvider = selectionViewModelProvider;
        this.viewProvider = viewProvider;
    }

    public static d.a.b_2<SelectScoutingInterestsPresenter> create(SelectScoutingInterestsModule module, f.a.a_2<ScoutingInterestsLoader> loaderProvider, f.a.a_2<ScoutNavigator> basePresenterProvider, f.a.a_2<ErrorHandler> selectionViewModelProvider, f.a.a_2<SelectScoutingInterestsView> viewProvider) {
        return new SelectScoutingInterestsPresenterProvider(module, loaderProvider, basePresenterProvider, selectionViewModelProvider, viewProvider);
    }

    @Override
    public SelectScoutingInterestsPresenter get() {
        // Argument order must match provideScoutingPresenter: loader, ScoutNavigator,
        // ErrorHandler, view. Each get() asks the module for a new presenter.
        SelectScoutingInterestsPresenter presenter = this.module.provideScoutingPresenter(this.loaderProvider.get(), this.basePresenterProvider.get(), this.selectionViewModelProvider.get(), this.viewProvider.get());
        d.a.c_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

package com.zalnolin.scout.presentation.select_scouting_interests.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsView;

/**
 * Builds an ErrorHandler from four providers. Each get() fetches all four, and the module then
 * creates a new ErrorHandler.
 */
public final class SelectionViewModelProvider implements d.a.b_2<ErrorHandler> {
    private final SelectScoutingInterestsModule module;
    private final f.a.a_2<SelectScoutingInterestsView> viewProvider;
    private final f.a.a_2<AlbumRepository> dataProvider;
    private final f.a.a_2<ScoutNavigator> basePresenterProvider;
    private final f.a.a_2<DeleteAccountUseCase> settingsProvider;

    public SelectionViewModelProvider(SelectScoutingInterestsModule module, f.a.a_2<SelectScoutingInterestsView> viewProvider, f.a.a_2<AlbumRepository> dataProvider, f.a.a_2<ScoutNavigator> basePresenterProvider, f.a.a_2<DeleteAccountUseCase> settingsProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static d.a.b_2<ErrorHandler> create(SelectScoutingInterestsModule module, f.a.a_2<SelectScoutingInterestsView> viewProvider, f.a.a_2<AlbumRepository> dataProvider, f.a.a_2<ScoutNavigator> presenterProvider, f.a.a_2<DeleteAccountUseCase> settingsProvider) {
        return new SelectionViewModelProvider(module, viewProvider, dataProvider, presenterProvider, settingsProvider);
    }

    @Override
    public ErrorHandler get() {
        // Arguments follow the module's parameter order: view, AlbumRepository, ScoutNavigator,
        // DeleteAccountUseCase. All four types differ, so a swapped pair would not compile.
        ErrorHandler errorHandler = this.module.provideSelectionViewModel(this.viewProvider.get(), this.dataProvider.get(), this.basePresenterProvider.get(), this.settingsProvider.get());
        d.a.c_2.b(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}

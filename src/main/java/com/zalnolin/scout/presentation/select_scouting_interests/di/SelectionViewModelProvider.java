/*
 * Dagger factory for the screen's ErrorHandler. Each get resolves the view, the AlbumRepository,
 * the navigator and the account deletion use case, then has the module construct the handler from
 * them. The view and navigator providers are cached by the component and so are the same ones the
 * presenter receives, while the repository and use case come straight from the application
 * component.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsView;

public final class SelectionViewModelProvider implements dagger.internal.Factory<ErrorHandler> {
    private final SelectScoutingInterestsModule module;
    private final javax.inject.Provider<SelectScoutingInterestsView> viewProvider;
    /**
     * Supplies the AlbumRepository passed as the handler's second argument.
     */
    private final javax.inject.Provider<AlbumRepository> dataProvider;
    private final javax.inject.Provider<ScoutNavigator> basePresenterProvider;
    private final javax.inject.Provider<DeleteAccountUseCase> settingsProvider;

    public SelectionViewModelProvider(SelectScoutingInterestsModule module, javax.inject.Provider<SelectScoutingInterestsView> viewProvider, javax.inject.Provider<AlbumRepository> dataProvider, javax.inject.Provider<ScoutNavigator> basePresenterProvider, javax.inject.Provider<DeleteAccountUseCase> settingsProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static dagger.internal.Factory<ErrorHandler> create(SelectScoutingInterestsModule module, javax.inject.Provider<SelectScoutingInterestsView> viewProvider, javax.inject.Provider<AlbumRepository> dataProvider, javax.inject.Provider<ScoutNavigator> presenterProvider, javax.inject.Provider<DeleteAccountUseCase> settingsProvider) {
        return new SelectionViewModelProvider(module, viewProvider, dataProvider, presenterProvider, settingsProvider);
    }

    @Override
    public ErrorHandler get() {
        // Resolution order is view, repository, navigator, use case; a null handler from the
        // module throws a NullPointerException with the message below.
        ErrorHandler errorHandler = this.module.provideSelectionViewModel(this.viewProvider.get(), this.dataProvider.get(), this.basePresenterProvider.get(), this.settingsProvider.get());
        dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}

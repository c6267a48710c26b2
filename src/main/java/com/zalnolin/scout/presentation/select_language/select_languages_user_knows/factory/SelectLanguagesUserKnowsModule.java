/*
 * Creates the objects of the select-languages screen and holds the activity for those that need
 * it. The dialog helper and the navigator wrap the activity, the view is assembled from the
 * adapter, scroll listener and dialog helper, and the presenter from the interactor, view, error
 * handler and navigator. Each method returns a new object on every call; the component's cached
 * providers are what make each object single per component.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.language.list.LanguageAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsActivity;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsInteractor;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsPresenter;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsView;
import app.usecase.language.GetLanguagesUseCase;
import app.usecase.lookup.FetchLanguagesPage;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

/**
 * Provides the dependencies of {@link SelectLanguagesUserKnowsActivity}.
 */
public class SelectLanguagesUserKnowsModule {

    /**
     * Set once in the constructor and used by provideDialogCreator and provideNavigator.
     */
    private SelectLanguagesUserKnowsActivity activity;

    public SelectLanguagesUserKnowsModule(SelectLanguagesUserKnowsActivity selectLanguagesUserKnowsActivity) {
        this.activity = selectLanguagesUserKnowsActivity;
    }

    DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * Arguments go to the handler in the same order they arrive: view, repository, navigator, use
     * case.
     */
    ErrorHandler provideLanguageSelectionHelper(SelectLanguagesUserKnowsView view, AlbumRepository settings,
                                                                       ScoutNavigator navigator, DeleteAccountUseCase appRepository) {
        return new ErrorHandler(view, settings, navigator, appRepository);
    }

    public LanguageAdapter provideLanguagesAdapter() {
        return new LanguageAdapter();
    }

    public EndlessScrollListener provideScrollListener() {
        return new EndlessScrollListener();
    }

    /**
     * Returns the ActivityNavigator as ScoutNavigator, the type the presenter and error handler
     * take.
     */
    ScoutNavigator provideNavigator() {
        return new ActivityNavigator(activity);
    }

    /**
     * Each call makes a new interactor whose page counter starts at 1, so the first page fetched
     * after it is page 2.
     */
    public SelectLanguagesUserKnowsInteractor provideInteractor(GetLanguagesUseCase languagesUseCase, FetchLanguagesPage getMoreLanguagesIKnowUseCase) {
        return new SelectLanguagesUserKnowsInteractor(languagesUseCase, getMoreLanguagesIKnowUseCase);
    }

    /**
     * Wires the four collaborators into a new presenter. Sharing of the view and navigator comes
     * from the caching providers that call this method, not from here.
     */
    public SelectLanguagesUserKnowsPresenter providePresenter(SelectLanguagesUserKnowsInteractor interactor,
                                                                    SelectLanguagesUserKnowsView view, ErrorHandler languageSelectionHelper,
                                                                    ScoutNavigator navigator) {
        return new SelectLanguagesUserKnowsPresenter(interactor, view, languageSelectionHelper, navigator);
    }

    /**
     * Package-private like the other non-public methods here, so only code in the factory package
     * can call it.
     */
    SelectLanguagesUserKnowsView provideView(LanguageAdapter languagesAdapter, EndlessScrollListener scrollListener, DialogAndSnackbarHelper dialogCreator) {
        return new SelectLanguagesUserKnowsView(languagesAdapter, scrollListener, dialogCreator);
    }

}

package com.zalnolin.scout.presentation.select_language.select_languages_user_knows;

import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.translate.LanguagesResponse;
import app.usecase.language.GetLanguagesUseCase;
import app.usecase.lookup.FetchLanguagesPage;

import io.reactivex.Single;

import java.util.List;

/**
 * Loads the languages shown in the language selection.
 */
public class SelectLanguagesUserKnowsInteractor {

    private final GetLanguagesUseCase languagesUseCase;
    private final FetchLanguagesPage moreLanguagesUseCase;

    /**
     * Last page received. It starts at 1, so the first call to getMoreLanguages asks for page 2
     * and, once that arrives, the next for page 3.
     */
    private int page;

    /**
     * @param getLanguagesUseCase To get the language list.
     * @param getMoreLanguagesIKnowUseCase To get further pages of languages.
     */
    public SelectLanguagesUserKnowsInteractor(GetLanguagesUseCase getLanguagesUseCase,
            FetchLanguagesPage getMoreLanguagesIKnowUseCase) {

        this.languagesUseCase = getLanguagesUseCase;
        this.moreLanguagesUseCase = getMoreLanguagesIKnowUseCase;
        this.page = 1;
    }

    /**
     * Obtain the list of languages.
     *
     * @return List of languages.
     */
    public Single<List<Language>> getLanguages() {
        // Unchecked cast through the raw type; the element types of the emitted list are not
        // checked at runtime.
        return (Single<List<Language>>) (Single) languagesUseCase.withRemoteOnly().execute();
    }

    /**
     * Obtain the next page of languages.
     *
     * @return Response for the next page.
     */
    public Single<LanguagesResponse> getMoreLanguages() {
        // The counter moves on only when the page arrives, so a failed page is asked for again.
        final int nextPage = page + 1;
        return moreLanguagesUseCase.withPage(nextPage).execute().doOnSuccess(response -> page = nextPage);
    }
}

/*
 * Factory that builds the screen's SelectLanguagesUserKnowsInteractor through the module from two
 * use cases, each read from its provider at get time. The component caches the result, so the
 * interactor and its page counter are made once per component.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsInteractor;
import app.usecase.language.GetLanguagesUseCase;
import app.usecase.lookup.FetchLanguagesPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageSelectionPresenterHelperProvider implements Factory<SelectLanguagesUserKnowsInteractor> {

    private final SelectLanguagesUserKnowsModule module;

    /**
     * Asks the application component's getLanguagesUseCase on each get.
     */
    private final javax.inject.Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider;

    /**
     * Supplies the FetchLanguagesPage use case the interactor uses to ask for page 2, 3 and so on.
     */
    private final javax.inject.Provider<FetchLanguagesPage> moreLanguagesUseCaseProvider;

    public LanguageSelectionPresenterHelperProvider(
            SelectLanguagesUserKnowsModule module,
            javax.inject.Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider,
            javax.inject.Provider<FetchLanguagesPage> moreLanguagesUseCaseProvider) {
        this.module = module;

        this.getLanguagesUseCaseProvider = getLanguagesUseCaseProvider;

        this.moreLanguagesUseCaseProvider = moreLanguagesUseCaseProvider;
    }

    public static Factory<SelectLanguagesUserKnowsInteractor> create(
            SelectLanguagesUserKnowsModule module,
            javax.inject.Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider,
            javax.inject.Provider<FetchLanguagesPage> moreLanguagesUseCaseProvider) {
        return new LanguageSelectionPresenterHelperProvider(module, getLanguagesUseCaseProvider, moreLanguagesUseCaseProvider);
    }

    /**
     * A null interactor from the module becomes a NullPointerException with the message below
     * rather than being passed on.
     */
    @Override
    public SelectLanguagesUserKnowsInteractor get() {
        return Preconditions.checkNotNull(
                module.provideInteractor(
                        getLanguagesUseCaseProvider.get(), moreLanguagesUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Wraps three language use cases for the user-language screen: loading all languages, reading the
 * current user language, and storing a new choice. A search reloads the full list through
 * getLanguages and keeps only the names that start with the query, ignoring case. Each method
 * returns a Single, and results reach the caller only through its subscription.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language;

import app.usecase.language.GetLanguagesUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.SetUserLanguageUseCase;

import com.zalnolin.scout.domain.model.translate.Language;

import io.reactivex.Single;

import kotlin.text.StringsKt;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for {@link SelectUserLanguagePresenter} responsible for
 * interaction with domain layer.
 */
public class SelectUserLanguageModel {

    private final GetLanguagesUseCase getLanguagesUseCase;
    private final GetUserLanguageUseCase getUserLanguageUseCase;
    private final SetUserLanguageUseCase selectUserLanguageUseCase;

    public SelectUserLanguageModel(@NotNull GetLanguagesUseCase getLanguagesUseCase,
            @NotNull GetUserLanguageUseCase getUserLanguageUseCase,
            @NotNull SetUserLanguageUseCase selectUserLanguageUseCase) {
        Intrinsics.checkNotNullParameter(getLanguagesUseCase, "getLanguagesUseCase");
        Intrinsics.checkNotNullParameter(getUserLanguageUseCase, "getUserLanguageUseCase");
        Intrinsics.checkNotNullParameter(selectUserLanguageUseCase, "selectUserLanguageUseCase");
        this.getLanguagesUseCase = getLanguagesUseCase;
        this.getUserLanguageUseCase = getUserLanguageUseCase;
        this.selectUserLanguageUseCase = selectUserLanguageUseCase;
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public Single<List<Language>> getLanguages() {
        // The cast through the raw Single type is unchecked, so the element type is not verified
        // here; a wrong element would only fail where a Language is read.
        return (Single<List<Language>>) (Single) getLanguagesUseCase.execute();
    }

    @NotNull
    public Single<List<Language>> filterLanguages(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each call goes back to getLanguages rather than to a stored list. For example, the query
        // "en" keeps "English" but drops "Bengali", because the match is on the start of the name;
        // an empty query keeps every language.
        Single<List<Language>> filtered = getLanguages().map(new LanguageNameFilter<>(query));
        Intrinsics.checkNotNullExpressionValue(filtered, "getLanguages().map { it.\u2026y, ignoreCase = true) } }");
        return filtered;
    }

    @NotNull
    public Single<Language> getUserLanguage() {
        return getUserLanguageUseCase.execute();
    }

    @NotNull
    public Single<Unit> selectUserLanguage(@NotNull Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        Single<Unit> execute = selectUserLanguageUseCase.withLanguage(language).execute();

        return execute;
    }

    /**
     * Keeps only the languages whose name matches the query, ignoring case.
     */
    final class LanguageNameFilter<T, R> implements Function {
        final String query;

        LanguageNameFilter(String str) {
            this.query = str;
        }

        /**
         * RxJava's map calls this once per emitted list; the input is cast to List and filtered.
         */
        @Override
        public Object apply(Object o) {
            return filter((List) o);
        }

        /**
         * Returns a new list in the input order and leaves the input list unchanged.
         */
        public final List<Language> filter(@NotNull List<Language> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ArrayList matching = new ArrayList<Language>();
            for (Language language : it) {
                if (StringsKt.startsWith(language.getName(), query, true)) {
                    matching.add(language);
                }
            }
            return matching;
        }
    }
}

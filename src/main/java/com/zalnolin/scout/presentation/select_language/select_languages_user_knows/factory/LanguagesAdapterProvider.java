/*
 * Factory that asks the screen module for a new LanguageAdapter on each get, rejecting null. The
 * component caches it, so the view is given a single adapter.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.language.list.LanguageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguagesAdapterProvider implements Factory<LanguageAdapter> {

    private final SelectLanguagesUserKnowsModule module;

    public LanguagesAdapterProvider(SelectLanguagesUserKnowsModule module) {
        this.module = module;
    }

    public static Factory<LanguageAdapter> create(SelectLanguagesUserKnowsModule module) {
        return new LanguagesAdapterProvider(module);
    }

    @Override
    public LanguageAdapter get() {
        return Preconditions.checkNotNull(
                module.provideLanguagesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Factory that asks the screen module for a new EndlessScrollListener on each get, rejecting null.
 * The component caches it, so the view gets one listener per component.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScrollListenerProvider implements Factory<EndlessScrollListener> {

    private final SelectLanguagesUserKnowsModule module;

    public ScrollListenerProvider(SelectLanguagesUserKnowsModule module) {
        this.module = module;
    }

    public static Factory<EndlessScrollListener> create(SelectLanguagesUserKnowsModule module) {
        return new ScrollListenerProvider(module);
    }

    @Override
    public EndlessScrollListener get() {
        return Preconditions.checkNotNull(
                module.provideScrollListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

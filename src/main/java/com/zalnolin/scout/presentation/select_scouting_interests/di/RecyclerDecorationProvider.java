/*
 * Dagger factory for the list divider decoration. Each get resolves a Context from the injected
 * provider and passes it to the module, which builds a new decoration; the component wraps this
 * factory in a caching provider, so one decoration is built per component.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerDecorationProvider implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
    private final SelectScoutingInterestsModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public RecyclerDecorationProvider(SelectScoutingInterestsModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<RecyclerView.ItemDecoration> create(SelectScoutingInterestsModule module, javax.inject.Provider<Context> contextProvider) {
        return new RecyclerDecorationProvider(module, contextProvider);
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        RecyclerView.ItemDecoration decoration = this.module.provideRecyclerDecoration(this.contextProvider.get());
        // A null decoration from the module throws a NullPointerException.
        dagger.internal.Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
        return decoration;
    }
}

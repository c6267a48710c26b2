package com.zalnolin.scout.presentation.select_scouting_interests.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each get() fetches the Context first, because provideRecyclerDecoration reads resources through
 * it. The module then builds a new divider decoration.
 */
public final class RecyclerDecorationProvider implements d.a.b_2<RecyclerView.n> {
    private final SelectScoutingInterestsModule module;
    private final f.a.a_2<Context> contextProvider;

    public RecyclerDecorationProvider(SelectScoutingInterestsModule module, f.a.a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static d.a.b_2<RecyclerView.n> create(SelectScoutingInterestsModule module, f.a.a_2<Context> contextProvider) {
        return new RecyclerDecorationProvider(module, contextProvider);
    }

    @Override
    public RecyclerView.n get() {
        RecyclerView.n decoration = this.module.provideRecyclerDecoration(this.contextProvider.get());
        d.a.c_2.b(decoration, "Cannot return null from a non-@Nullable @Provides method");
        return decoration;
    }
}

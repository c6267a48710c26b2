package com.zalnolin.scout.presentation.select_scouting_interests.di;

import app.usecase.interests.GetScoutingInterests;

import com.zalnolin.scout.presentation.select_scouting_interests.ScoutingInterestsLoader;

/**
 * Each get() first fetches the GetScoutingInterests use case, then has the module wrap it in a new
 * ScoutingInterestsLoader. In this component, the use case comes from the application component.
 */
public final class ScoutingInterestsLoaderProvider implements d.a.b_2<ScoutingInterestsLoader> {
    private final SelectScoutingInterestsModule module;
    private final f.a.a_2<GetScoutingInterests> useCaseProvider;

    public ScoutingInterestsLoaderProvider(SelectScoutingInterestsModule module, f.a.a_2<GetScoutingInterests> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static d.a.b_2<ScoutingInterestsLoader> create(SelectScoutingInterestsModule module, f.a.a_2<GetScoutingInterests> useCaseProvider) {
        return new ScoutingInterestsLoaderProvider(module, useCaseProvider);
    }

    @Override
    public ScoutingInterestsLoader get() {
        ScoutingInterestsLoader loader = this.module.provideScoutingInterestsLoader(this.useCaseProvider.get());
        d.a.c_2.b(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }
}

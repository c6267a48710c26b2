/*
 * Dagger factory for ScoutingInterestsLoader: get fetches the GetScoutingInterests use case from
 * its provider and has the module construct a loader around it, rejecting a null result with a
 * NullPointerException. The component caches the result, so within one component the use case is
 * requested and the loader built once.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import app.usecase.interests.GetScoutingInterests;

import com.zalnolin.scout.presentation.select_scouting_interests.ScoutingInterestsLoader;

public final class ScoutingInterestsLoaderProvider implements dagger.internal.Factory<ScoutingInterestsLoader> {
    private final SelectScoutingInterestsModule module;
    private final javax.inject.Provider<GetScoutingInterests> useCaseProvider;

    public ScoutingInterestsLoaderProvider(SelectScoutingInterestsModule module, javax.inject.Provider<GetScoutingInterests> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static dagger.internal.Factory<ScoutingInterestsLoader> create(SelectScoutingInterestsModule module, javax.inject.Provider<GetScoutingInterests> useCaseProvider) {
        return new ScoutingInterestsLoaderProvider(module, useCaseProvider);
    }

    @Override
    public ScoutingInterestsLoader get() {
        // The use case is resolved first, so a failing use-case provider stops loader creation.
        ScoutingInterestsLoader loader = this.module.provideScoutingInterestsLoader(this.useCaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }
}

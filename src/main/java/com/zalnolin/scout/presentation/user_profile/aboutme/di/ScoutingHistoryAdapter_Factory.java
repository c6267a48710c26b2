/*
 * Produces ScoutingHistoryAdapter instances from the module's provider and refuses a null result;
 * the component caches the output through DoubleCheck.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme.di;

import com.zalnolin.scout.presentation.user_profile.aboutme.ScoutingHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoutingHistoryAdapter_Factory implements Factory<ScoutingHistoryAdapter> {
    private final AboutMeModule module;

    public ScoutingHistoryAdapter_Factory(AboutMeModule module) {
        this.module = module;
    }

    public static Factory<ScoutingHistoryAdapter> create(AboutMeModule module) {
        return new ScoutingHistoryAdapter_Factory(module);
    }

    @Override
    public ScoutingHistoryAdapter get() {
        // The module creates a new adapter on each call; sharing comes only from the caching
        // wrapper.
        return Preconditions.checkNotNull(module.provideScoutingHistoryAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

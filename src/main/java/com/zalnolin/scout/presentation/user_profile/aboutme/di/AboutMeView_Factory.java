/*
 * Creates the AboutMeView by taking an adapter from its provider and handing it to the module's
 * provideAboutMeView.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme.di;

import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeView;
import com.zalnolin.scout.presentation.user_profile.aboutme.ScoutingHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutMeView_Factory implements Factory<AboutMeView> {
    private final AboutMeModule module;
    private final Provider<ScoutingHistoryAdapter> scoutingHistoryAdapterProvider;

    public AboutMeView_Factory(AboutMeModule module,
            Provider<ScoutingHistoryAdapter> scoutingHistoryAdapterProvider) {
        this.module = module;
        this.scoutingHistoryAdapterProvider = scoutingHistoryAdapterProvider;
    }

    public static Factory<AboutMeView> create(AboutMeModule module,
            Provider<ScoutingHistoryAdapter> scoutingHistoryAdapterProvider) {
        // The static entry point the component uses; it does the same as calling the constructor.
        return new AboutMeView_Factory(module, scoutingHistoryAdapterProvider);
    }

    @Override
    public AboutMeView get() {
        // The adapter provider is wrapped in DoubleCheck, so the view receives the adapter
        // instance cached for this component. A null result from the module fails the
        // precondition.
        return Preconditions.checkNotNull(
                module.provideAboutMeView(scoutingHistoryAdapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

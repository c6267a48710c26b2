/*
 * Supplies the ScoutNavigator. Each get() asks ScreenModule.provideRouter for a new navigator and
 * turns a null result into a NullPointerException instead of returning it.
 */
package com.zalnolin.scout.presentation.injection3;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;

public final class ProvideRouterFactory implements Factory<ScoutNavigator> {
    private final ScreenModule module;

    public ProvideRouterFactory(ScreenModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(ScreenModule module) {
        return new ProvideRouterFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator router = module.provideRouter();
        if (router == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return router;
    }
}

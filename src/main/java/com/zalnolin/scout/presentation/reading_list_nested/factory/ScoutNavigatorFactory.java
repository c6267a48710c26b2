/*
 * Supplies a ScoutNavigator from ReadingListModule.provideNavigator with no further dependencies.
 * ErrorHandlerFactory consumes this type through a provider.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoutNavigatorFactory implements Factory<ScoutNavigator> {
    private final ReadingListModule module;

    public ScoutNavigatorFactory(ReadingListModule module) {
        this.module = module;
    }

    @Override
    public ScoutNavigator get() {
        // Each call asks the module again and throws NullPointerException, with this message, if
        // the module returns null.
        return Preconditions.checkNotNull(this.module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScoutNavigator> create(ReadingListModule module) {
        return new ScoutNavigatorFactory(module);
    }
}

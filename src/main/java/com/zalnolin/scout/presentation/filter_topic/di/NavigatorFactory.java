/*
 * Supplies a ScoutNavigator through the module's provideNavigator and rejects a null with
 * NullPointerException. Each get() makes a new ActivityNavigator; the component keeps a single one
 * by wrapping this factory in DoubleCheck.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
    private final FilterTopicModule module;

    public NavigatorFactory(FilterTopicModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(FilterTopicModule module) {
        return new NavigatorFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        return Preconditions.checkNotNull(module.provideNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Creates a new FilterTopicsAdapter through the module on every get() and rejects a null with
 * NullPointerException; the component keeps one via DoubleCheck.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import com.zalnolin.scout.presentation.filter_topic.FilterTopicsAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateFactory implements Factory<FilterTopicsAdapter> {
    private final FilterTopicModule module;

    public StateFactory(FilterTopicModule module) {
        this.module = module;
    }

    public static Factory<FilterTopicsAdapter> create(FilterTopicModule module) {
        return new StateFactory(module);
    }

    /**
     * It takes no inputs, so it can be set up before any provider that depends on it.
     */
    @Override
    public FilterTopicsAdapter get() {
        return Preconditions.checkNotNull(module.provideState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

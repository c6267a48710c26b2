/*
 * Builds a FilterTopicView around the FilterTopicsAdapter taken from stateProvider, through the
 * module's provideRouter.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import com.zalnolin.scout.presentation.filter_topic.FilterTopicView;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicsAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouterFactory implements Factory<FilterTopicView> {
    private final FilterTopicModule module;

    private final Provider<FilterTopicsAdapter> stateProvider;

    public RouterFactory(
            FilterTopicModule module,
            Provider<FilterTopicsAdapter> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    public static Factory<FilterTopicView> create(
            FilterTopicModule module,
            Provider<FilterTopicsAdapter> stateProvider) {
        return new RouterFactory(module, stateProvider);
    }

    /**
     * The adapter is fetched on every get(). With the component's memoized stateProvider, every
     * view built here shares one adapter, but two calls without DoubleCheck around this factory
     * would still create two views.
     */
    @Override
    public FilterTopicView get() {
        return Preconditions.checkNotNull(module.provideRouter(
                stateProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

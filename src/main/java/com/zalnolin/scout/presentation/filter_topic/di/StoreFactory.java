/*
 * Builds the screen's FilterTopicModel from three use cases, GetFilterTopic, FilterByTopic and
 * GetFilteredTopics. In the component, all three are fetched from the ApplicationComponent, with
 * no caching, each time this factory runs.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import app.filter.usecase.FilterByTopic;
import app.filter.usecase.GetFilterTopic;
import app.filter.usecase.GetFilteredTopics;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreFactory implements Factory<FilterTopicModel> {
    private final FilterTopicModule module;

    /**
     * Providers rather than instances are kept, so the use cases are requested only when get()
     * runs.
     */
    private final Provider<GetFilterTopic> settingsProvider;

    private final Provider<FilterByTopic> analyticsProvider;

    private final Provider<GetFilteredTopics> dataProvider;

    public StoreFactory(
            FilterTopicModule module,
            Provider<GetFilterTopic> settingsProvider,
            Provider<FilterByTopic> analyticsProvider,
            Provider<GetFilteredTopics> dataProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataProvider = dataProvider;
    }

    public static Factory<FilterTopicModel> create(
            FilterTopicModule module,
            Provider<GetFilterTopic> settingsProvider,
            Provider<FilterByTopic> analyticsProvider,
            Provider<GetFilteredTopics> dataProvider) {
        return new StoreFactory(module, settingsProvider, analyticsProvider, dataProvider);
    }

    /**
     * settingsProvider yields the GetFilterTopic, analyticsProvider the FilterByTopic and
     * dataProvider the GetFilteredTopics, matching provideStore's parameter order. A null model
     * from the module raises NullPointerException with the message given.
     */
    @Override
    public FilterTopicModel get() {
        return Preconditions.checkNotNull(module.provideStore(
                settingsProvider.get(),
                analyticsProvider.get(),
                dataProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

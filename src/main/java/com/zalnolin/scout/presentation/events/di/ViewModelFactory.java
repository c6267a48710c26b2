/*
 * Builds the feed's FeedAdapter from a TimeFormatter, a LocationFormatter, a GeneralCellControl, a
 * ScoutNavigator and a ShareHelper, each drawn from a stored provider when get runs.
 * PresentationModule.provideViewModel receives them in that order and returns a new
 * MainFeedAdapter, with the location formatter moved to the last constructor position. Nothing is
 * cached, so each get call gives a separate adapter.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.share.ShareHelper;

public final class ViewModelFactory implements Factory<FeedAdapter> {
    private final PresentationModule module;

    /**
     * Yields the TimeFormatter, the first argument to provideViewModel.
     */
    private final Provider<TimeFormatter> analyticsProvider;

    /**
     * Yields the LocationFormatter, the second argument to provideViewModel.
     */
    private final Provider<LocationFormatter> resourceProvider;

    /**
     * Yields the GeneralCellControl, the third argument.
     */
    private final Provider<GeneralCellControl> inflaterProvider;

    private final Provider<ScoutNavigator> activityPresenterProvider;

    private final Provider<ShareHelper> shareIntentProvider;

    public ViewModelFactory(
            PresentationModule module,
            Provider<TimeFormatter> analyticsProvider,
            Provider<LocationFormatter> resourceProvider,
            Provider<GeneralCellControl> inflaterProvider,
            Provider<ScoutNavigator> activityPresenterProvider,
            Provider<ShareHelper> shareIntentProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.inflaterProvider = inflaterProvider;
        this.activityPresenterProvider = activityPresenterProvider;
        this.shareIntentProvider = shareIntentProvider;
    }

    public static Factory<FeedAdapter> create(
            PresentationModule module,
            Provider<TimeFormatter> analyticsProvider,
            Provider<LocationFormatter> resourceProvider,
            Provider<GeneralCellControl> inflaterProvider,
            Provider<ScoutNavigator> activityPresenterProvider,
            Provider<ShareHelper> shareIntentProvider) {
        return new ViewModelFactory(
                module,
                analyticsProvider,
                resourceProvider,
                inflaterProvider,
                activityPresenterProvider,
                shareIntentProvider);
    }

    @Override
    public FeedAdapter get() {
        // Providers are called left to right, so the ShareHelper is resolved last. If any provider
        // throws, no adapter is built, and a null from the module makes checkNotNull throw
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideViewModel(
                        analyticsProvider.get(),
                        resourceProvider.get(),
                        inflaterProvider.get(),
                        activityPresenterProvider.get(),
                        shareIntentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

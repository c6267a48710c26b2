/*
 * Assembles a NewsFeedPresenter from twelve use-case dependencies, each held as a Provider and
 * resolved only when get is called, then passed in one call to
 * ScreenModule.provideScreenPresenter. The static create method and the constructor are
 * interchangeable ways to build the factory; neither touches the providers, so building the
 * factory triggers no use-case construction. ScreenHolderFactory takes NewsFeedPresenter through
 * its controllerProvider. Every get call resolves all twelve providers and calls the module again,
 * with no caching in this class.
 */
package com.zalnolin.scout.presentation.di;

import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.feed.ExploreFeedByFlag;
import app.usecase.feed.ExploreNewsFeed;
import app.usecase.feed.ExploreNewsMoreFeed;
import app.usecase.feed.FilteredExploreFeed;
import app.usecase.feed.FilteredMoreFeedUseCase;
import app.usecase.feed.NewsExploreFeed;
import app.usecase.feed.NewsMoreFeedUseCase;
import app.usecase.feed.RecentExploreFeed;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.GetFilterCount;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.news3.NewsFeedPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenControllerFactory implements Factory<NewsFeedPresenter> {
	private final ScreenModule module;
	/**
	 * Field names do not follow their types; the mapping is dataProvider to ExploreNewsFeed,
	 * cacheProvider to NewsMoreFeedUseCase, networkProvider to ExploreFeedByFlag, settingsProvider
	 * to ExploreNewsMoreFeed, storageProvider to RecentExploreFeed, sessionProvider to
	 * NewsExploreFeed, analyticsProvider to FilteredExploreFeed, loggerProvider to
	 * FilteredMoreFeedUseCase, resourceProvider to CheckFilterScreen, clockProvider to
	 * GetFilterCount, preferenceProvider to UserStatusUseCase and featureProvider to
	 * RsvpToEventUseCase.
	 */
	private final Provider<ExploreNewsFeed> dataProvider;
	private final Provider<NewsMoreFeedUseCase> cacheProvider;
	private final Provider<ExploreFeedByFlag> networkProvider;
	private final Provider<ExploreNewsMoreFeed> settingsProvider;
	private final Provider<RecentExploreFeed> storageProvider;
	private final Provider<NewsExploreFeed> sessionProvider;
	private final Provider<FilteredExploreFeed> analyticsProvider;
	private final Provider<FilteredMoreFeedUseCase> loggerProvider;
	private final Provider<CheckFilterScreen> resourceProvider;
	private final Provider<GetFilterCount> clockProvider;
	private final Provider<UserStatusUseCase> preferenceProvider;
	private final Provider<RsvpToEventUseCase> featureProvider;

	/**
	 * Stores the providers without calling them; no argument is checked for null here, so a null
	 * provider only fails later, when get dereferences it.
	 */
	public ScreenControllerFactory(ScreenModule module,
																 Provider<ExploreNewsFeed> dataProvider,
																 Provider<NewsMoreFeedUseCase> cacheProvider,
																 Provider<ExploreFeedByFlag> networkProvider,
																 Provider<ExploreNewsMoreFeed> settingsProvider,
																 Provider<RecentExploreFeed> storageProvider,
																 Provider<NewsExploreFeed> sessionProvider,
																 Provider<FilteredExploreFeed> analyticsProvider,
																 Provider<FilteredMoreFeedUseCase> loggerProvider,
																 Provider<CheckFilterScreen> resourceProvider,
																 Provider<GetFilterCount> clockProvider,
																 Provider<UserStatusUseCase> preferenceProvider,
																 Provider<RsvpToEventUseCase> featureProvider) {
		this.module = module;
		this.dataProvider = dataProvider;
		this.cacheProvider = cacheProvider;
		this.networkProvider = networkProvider;
		this.settingsProvider = settingsProvider;
		this.storageProvider = storageProvider;
		this.sessionProvider = sessionProvider;
		this.analyticsProvider = analyticsProvider;
		this.loggerProvider = loggerProvider;
		this.resourceProvider = resourceProvider;
		this.clockProvider = clockProvider;
		this.preferenceProvider = preferenceProvider;
		this.featureProvider = featureProvider;
	}

	public static Factory<NewsFeedPresenter> create(ScreenModule module,
																									Provider<ExploreNewsFeed> dataProvider,
																									Provider<NewsMoreFeedUseCase> cacheProvider,
																									Provider<ExploreFeedByFlag> networkProvider,
																									Provider<ExploreNewsMoreFeed> settingsProvider,
																									Provider<RecentExploreFeed> storageProvider,
																									Provider<NewsExploreFeed> sessionProvider,
																									Provider<FilteredExploreFeed> analyticsProvider,
																									Provider<FilteredMoreFeedUseCase> loggerProvider,
																									Provider<CheckFilterScreen> resourceProvider,
																									Provider<GetFilterCount> clockProvider,
																									Provider<UserStatusUseCase> preferenceProvider,
																									Provider<RsvpToEventUseCase> featureProvider) {
		return new ScreenControllerFactory(module, dataProvider, cacheProvider, networkProvider, settingsProvider, storageProvider, sessionProvider, analyticsProvider, loggerProvider, resourceProvider, clockProvider, preferenceProvider, featureProvider);
	}

	@Override
	public NewsFeedPresenter get() {
		// The twelve get calls run left to right in this order before provideScreenPresenter
		// starts; if one provider throws, the ones after it are not called and no presenter is
		// built.
		NewsFeedPresenter newsFeedPresenter = module.provideScreenPresenter(dataProvider.get(), cacheProvider.get(), networkProvider.get(), settingsProvider.get(), storageProvider.get(), sessionProvider.get(), analyticsProvider.get(), loggerProvider.get(), resourceProvider.get(), clockProvider.get(), preferenceProvider.get(), featureProvider.get());
		Preconditions.checkNotNull(newsFeedPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return newsFeedPresenter;
	}
}

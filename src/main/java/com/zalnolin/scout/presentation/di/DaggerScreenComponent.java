/*
 * Builds the news screen's object graph and injects its presenter and view into a NewsFragment.
 * initialize wires one Provider per dependency: objects owned by the application come through
 * small adapters that ask ApplicationComponent on each request, while screen-level objects come
 * from ScreenModule through factories wrapped in DoubleCheck, so each is created at most once per
 * component instance and shared by every consumer. inject then reads the NewsFeedPresenter2 and
 * NewsFeedView from those cached providers and passes them to NewsFragmentInjector. Instances come
 * only from Builder, which requires both a ScreenModule and an ApplicationComponent.
 */
package com.zalnolin.scout.presentation.di;

import android.content.Context;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.NewsFeedPresenter;
import com.zalnolin.scout.presentation.news3.NewsFeedPresenter2;
import com.zalnolin.scout.presentation.news3.NewsFeedView;
import com.zalnolin.scout.presentation.news3.NewsFragment;
import com.zalnolin.scout.presentation.news3.NewsFragmentInjector;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.GetFilterCount;
import app.logging.AlbumRepository;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.feed.ExploreFeedByFlag;
import app.usecase.feed.ExploreNewsFeed;
import app.usecase.feed.ExploreNewsMoreFeed;
import app.usecase.feed.FilteredExploreFeed;
import app.usecase.feed.FilteredMoreFeedUseCase;
import app.usecase.feed.NewsExploreFeed;
import app.usecase.feed.NewsMoreFeedUseCase;
import app.usecase.feed.RecentExploreFeed;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.share.ShareHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenInjector sees only the single inject method of ScreenInjector.Injector; every field below
 * stays private to this component.
 */
public final class DaggerScreenComponent implements ScreenInjector.Injector {
    private Provider<CheckFilterScreen> checkFilterScreenProvider;
    /**
     * Cached EndlessScrollListener; it is passed only to the NewsFeedView factory.
     */
    private Provider<EndlessScrollListener> animatorProvider;
    /**
     * Cached ErrorHandler, built from the view, album repository, navigator and delete-account use
     * case, and passed only to the NewsFeedPresenter2 factory.
     */
    private Provider<ErrorHandler> shareControllerProvider;
    private Provider<LocationFormatter> locationFormatterProvider;
    /**
     * Cached NewsFeedView; the ErrorHandler factory, the NewsFeedPresenter2 factory and the
     * fragment all receive this one provider, so any of them that call get() obtain the same view
     * instance.
     */
    private Provider<NewsFeedView> viewProvider;
    private Provider<AlbumRepository> albumRepositoryProvider;
    /**
     * RsvpReceiver comes uncached from the application component and is used only by the
     * NewsFeedPresenter2 factory.
     */
    private Provider<RsvpReceiver> backgroundJobProvider;
    private Provider<GetFilterCount> getFilterCountProvider;
    private Provider<RecentExploreFeed> recentExploreFeedProvider;
    private Provider<ExploreNewsFeed> explorePublicFeedProvider;
    /**
     * Cached NewsFeedPresenter2, the object set as the fragment's presenter; its factory receives
     * the RsvpReceiver, NewsFeedPresenter, ErrorHandler and NewsFeedView providers.
     */
    private Provider<NewsFeedPresenter2> screenControllerProvider;
    private Provider<NewsMoreFeedUseCase> fetchNextPageUseCaseProvider;
    /**
     * Cached DialogAndSnackbarHelper, built on the shared activity Context and given to the
     * NewsFeedView factory.
     */
    private Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;
    private Provider<TimeFormatter> timeFormatterProvider;
    /**
     * Cached activity Context shared by the GeneralCellControl, ShareMessageFormatter and
     * DialogAndSnackbarHelper factories; once activityContext() succeeds, later requests reuse
     * that result instead of asking the fragment again.
     */
    private Provider<Context> activityContextProvider;
    private Provider<ExploreNewsMoreFeed> exploreMoreMainFeedProvider;
    /**
     * Cached PageVisibility, used only by the NewsFeedView factory.
     */
    private Provider<PageVisibility> screenHolderProvider;
    private Provider<UserStatusUseCase> getUserStatusUseCaseProvider;
    /**
     * Cached ShareHelper built from the ShareMessageFormatter provider and passed to the
     * FeedAdapter factory.
     */
    private Provider<ShareHelper> viewModelPresenterProvider;
    /**
     * Cached FeedAdapter; only the NewsFeedView factory receives it.
     */
    private Provider<FeedAdapter> feedAdapterProvider;
    private Provider<NewsExploreFeed> newsExploreFeedProvider;
    /**
     * Cached NewsFeedPresenter, consumed only by the NewsFeedPresenter2 factory.
     */
    private Provider<NewsFeedPresenter> screenPresenterProvider;
    private Provider<FilteredExploreFeed> getFilteredCategoryExploreUseCaseProvider;
    private Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider;
    /**
     * Cached GeneralCellControl created from the activity Context and passed to the FeedAdapter
     * factory.
     */
    private Provider<GeneralCellControl> layoutInflaterProvider;
    private Provider<DeleteAccountUseCase> provideDeleteAccountUseCaseProvider;
    private Provider<ExploreFeedByFlag> exploreFeedByFlagProvider;
    private Provider<FilteredMoreFeedUseCase> getFilteredExploreMoreUseCaseProvider;
    private Provider<ShareMessageFormatter> shareManagerProvider;
    /**
     * Cached ScoutNavigator shared by the FeedAdapter and ErrorHandler factories, so both receive
     * one navigator per component.
     */
    private Provider<ScoutNavigator> screenStateProvider;

    /**
     * Private so instances come only from Builder.build, which has already checked that the module
     * and the application component are set.
     */
    private DaggerScreenComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field in dependency order. Each factory stores the provider objects
     * it is given when create runs, so a field must be assigned before any line that passes it on;
     * otherwise the factory would keep a null reference and fail on its first get(). Nothing is
     * built here: DoubleCheck and the adapter classes only create objects when get() is first
     * called.
     */
    private void initialize(final Builder builder) {

        // application-wide dependencies come from the application component,
        // screen-scoped ones are cached with DoubleCheck
        this.backgroundJobProvider = new ProviderBackgroundJob(builder.applicationComponent);
        this.explorePublicFeedProvider = new ProviderExploreNewsFeed(builder.applicationComponent);
        this.fetchNextPageUseCaseProvider = new ProviderNewsMoreFeed(builder.applicationComponent);
        this.exploreFeedByFlagProvider = new ProviderExploreFeedByFlag(builder.applicationComponent);
        this.exploreMoreMainFeedProvider = new ProviderExploreNewsMoreFeed(builder.applicationComponent);
        this.recentExploreFeedProvider = new ProviderRecentExploreFeed(builder.applicationComponent);
        this.newsExploreFeedProvider = new ProviderNewsExploreFeed(builder.applicationComponent);
        this.getFilteredCategoryExploreUseCaseProvider = new ProviderFilteredExploreFeed(builder.applicationComponent);
        this.getFilteredExploreMoreUseCaseProvider = new ProviderFilteredMoreFeed(builder.applicationComponent);
        this.checkFilterScreenProvider = new ProviderCheckFilterScreen(builder.applicationComponent);
        this.getFilterCountProvider = new ProviderGetFilterCount(builder.applicationComponent);
        this.getUserStatusUseCaseProvider = new ProviderUserStatus(builder.applicationComponent);
        this.rsvpToEventUseCaseProvider = new ProviderRsvpToEvent(builder.applicationComponent);
        // Built from the twelve use-case providers assigned just above; DoubleCheck makes the
        // presenter one instance per component, while the use-case providers themselves are not
        // cached at this level.
        this.screenPresenterProvider = DoubleCheck.provider(ScreenControllerFactory.create(builder.screenModule, explorePublicFeedProvider, fetchNextPageUseCaseProvider, exploreFeedByFlagProvider, exploreMoreMainFeedProvider, recentExploreFeedProvider, newsExploreFeedProvider, getFilteredCategoryExploreUseCaseProvider, getFilteredExploreMoreUseCaseProvider, checkFilterScreenProvider, getFilterCountProvider, getUserStatusUseCaseProvider, rsvpToEventUseCaseProvider));
        this.timeFormatterProvider = new ProviderTimeFormatter(builder.applicationComponent);
        this.locationFormatterProvider = new ProviderLocationFormatter(builder.applicationComponent);
        // Assigned before the three factories that take it, since each of them keeps this exact
        // provider object.
        this.activityContextProvider = DoubleCheck.provider(ContextFactory.create(builder.screenModule));
        this.layoutInflaterProvider = DoubleCheck.provider(ScoutInfoFactory.create(builder.screenModule, activityContextProvider));
        this.screenStateProvider = DoubleCheck.provider(ViewStateFactory.create(builder.screenModule));
        this.shareManagerProvider = DoubleCheck.provider(ScoutContextFactory.create(builder.screenModule, activityContextProvider));
        this.viewModelPresenterProvider = DoubleCheck.provider(ScoutClientFactory.create(builder.screenModule, shareManagerProvider));
        // FeedAdapter needs two application-level formatters plus three screen-level objects
        // (GeneralCellControl, ScoutNavigator, ShareHelper), so it comes after all five are
        // assigned.
        this.feedAdapterProvider = DoubleCheck.provider(PresenterFactory.create(builder.screenModule, timeFormatterProvider, locationFormatterProvider, layoutInflaterProvider, screenStateProvider, viewModelPresenterProvider));
        this.animatorProvider = DoubleCheck.provider(CommonStateFactory.create(builder.screenModule));
        this.dialogAndSnackbarHelperProvider = DoubleCheck.provider(ContextBoundFactory.create(builder.screenModule, activityContextProvider));
        this.screenHolderProvider = DoubleCheck.provider(ServiceFactory.create(builder.screenModule));
        // NewsFeedView is assembled from the FeedAdapter, EndlessScrollListener,
        // DialogAndSnackbarHelper and PageVisibility providers, which is why those four are set up
        // first.
        this.viewProvider = DoubleCheck.provider(ScreenStateFactory.create(builder.screenModule, feedAdapterProvider, animatorProvider, dialogAndSnackbarHelperProvider, screenHolderProvider));
        this.albumRepositoryProvider = new ProviderAlbumRepository(builder.applicationComponent);
        this.provideDeleteAccountUseCaseProvider = new ProviderDeleteAccount(builder.applicationComponent);
        // ErrorHandler receives the cached view provider, so the view it works with is the same
        // instance later handed to the fragment.
        this.shareControllerProvider = DoubleCheck.provider(ShareControllerFactory.create(builder.screenModule, viewProvider, albumRepositoryProvider, screenStateProvider, provideDeleteAccountUseCaseProvider));
        // Last assignment, because the NewsFeedPresenter2 factory needs the RsvpReceiver,
        // NewsFeedPresenter, ErrorHandler and NewsFeedView providers, all assigned above.
        this.screenControllerProvider = DoubleCheck.provider(ScreenHolderFactory.create(builder.screenModule, backgroundJobProvider, screenPresenterProvider, shareControllerProvider, viewProvider));
    }

    /**
     * The presenter is resolved before the view; because both providers are DoubleCheck-cached on
     * this component, the view read second is the same instance the presenter's graph obtained
     * from viewProvider. Calling this twice on one component sets the same two instances again.
     */
    private NewsFragment injectMembers(NewsFragment instance) {
        NewsFragmentInjector.setPresenter(instance, screenControllerProvider.get());
        NewsFragmentInjector.setView(instance, viewProvider.get());
        return instance;
    }

    @Override
    public void inject(NewsFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Collects the two required inputs: the setters reject null at once through
     * Preconditions.checkNotNull, and build rejects any input left unset, so a built component
     * always has both.
     */
    public static final class Builder {
        private ScreenModule screenModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both inputs are missing the IllegalStateException
         * names ScreenModule, not ApplicationComponent.
         */
        public ScreenInjector.Injector build() {
            if (screenModule == null) {
                throw new IllegalStateException(ScreenModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScreenComponent(this);
        }

        /**
         * Calling this again replaces the earlier module; the last value set before build is the
         * one used.
         */
        public Builder screenModule(ScreenModule screenModule) {
            this.screenModule = Preconditions.checkNotNull(screenModule);
            return this;
        }

        /**
         * Like screenModule, a later call overwrites the stored component; ScreenInjector relies
         * on this when it sets the component on each inject.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts ApplicationComponent.deleteAccountUseCase() for the ErrorHandler factory. It keeps no
     * cached value, so each get() asks the component again and any sharing depends on the
     * component; a null result becomes a NullPointerException naming a component method.
     */
    private static class ProviderDeleteAccount implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent component;

        ProviderDeleteAccount(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DeleteAccountUseCase get() {
            DeleteAccountUseCase provided = component.deleteAccountUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies CheckFilterScreen to the NewsFeedPresenter factory, asking the application
     * component on every get().
     */
    private static class ProviderCheckFilterScreen implements Provider<CheckFilterScreen> {
        private final ApplicationComponent component;

        ProviderCheckFilterScreen(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public CheckFilterScreen get() {
            CheckFilterScreen provided = component.checkFilterScreen();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies RecentExploreFeed to the NewsFeedPresenter factory; being a static nested class, it
     * holds only the ApplicationComponent and no reference to this component.
     */
    private static class ProviderRecentExploreFeed implements Provider<RecentExploreFeed> {
        private final ApplicationComponent component;

        ProviderRecentExploreFeed(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RecentExploreFeed get() {
            RecentExploreFeed provided = component.recentExploreFeed();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies FilteredMoreFeedUseCase to the NewsFeedPresenter factory through
     * filteredMoreFeedUseCase(), uncached.
     */
    private static class ProviderFilteredMoreFeed implements Provider<FilteredMoreFeedUseCase> {
        private final ApplicationComponent component;

        ProviderFilteredMoreFeed(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FilteredMoreFeedUseCase get() {
            FilteredMoreFeedUseCase provided = component.filteredMoreFeedUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies ExploreNewsMoreFeed to the NewsFeedPresenter factory, reading it from the
     * application component each time.
     */
    private static class ProviderExploreNewsMoreFeed implements Provider<ExploreNewsMoreFeed> {
        private final ApplicationComponent component;

        ProviderExploreNewsMoreFeed(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ExploreNewsMoreFeed get() {
            ExploreNewsMoreFeed provided = component.exploreNewsMoreFeed();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies NewsExploreFeed to the NewsFeedPresenter factory; a null from newsExploreFeed()
     * stops the build with a NullPointerException.
     */
    private static class ProviderNewsExploreFeed implements Provider<NewsExploreFeed> {
        private final ApplicationComponent component;

        ProviderNewsExploreFeed(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public NewsExploreFeed get() {
            NewsExploreFeed provided = component.newsExploreFeed();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies RsvpToEventUseCase to the NewsFeedPresenter factory, uncached like the other
     * use-case adapters.
     */
    private static class ProviderRsvpToEvent implements Provider<RsvpToEventUseCase> {
        private final ApplicationComponent component;

        ProviderRsvpToEvent(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RsvpToEventUseCase get() {
            RsvpToEventUseCase provided = component.rsvpToEventUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies NewsMoreFeedUseCase, stored in fetchNextPageUseCaseProvider, to the
     * NewsFeedPresenter factory.
     */
    private static class ProviderNewsMoreFeed implements Provider<NewsMoreFeedUseCase> {
        private final ApplicationComponent component;

        ProviderNewsMoreFeed(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public NewsMoreFeedUseCase get() {
            NewsMoreFeedUseCase provided = component.newsMoreFeedUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies TimeFormatter to the FeedAdapter factory from the application component.
     */
    private static class ProviderTimeFormatter implements Provider<TimeFormatter> {
        private final ApplicationComponent component;

        ProviderTimeFormatter(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public TimeFormatter get() {
            TimeFormatter provided = component.timeFormatter();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies RsvpReceiver, stored in backgroundJobProvider, directly to the NewsFeedPresenter2
     * factory rather than to the presenter.
     */
    private static class ProviderBackgroundJob implements Provider<RsvpReceiver> {
        private final ApplicationComponent component;

        ProviderBackgroundJob(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RsvpReceiver get() {
            RsvpReceiver provided = component.rsvpReceiver();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies GetFilterCount to the NewsFeedPresenter factory, asking the component on each
     * request.
     */
    private static class ProviderGetFilterCount implements Provider<GetFilterCount> {
        private final ApplicationComponent component;

        ProviderGetFilterCount(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public GetFilterCount get() {
            GetFilterCount provided = component.getFilterCount();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies ExploreNewsFeed, stored in explorePublicFeedProvider, as the first argument of the
     * NewsFeedPresenter factory.
     */
    private static class ProviderExploreNewsFeed implements Provider<ExploreNewsFeed> {
        private final ApplicationComponent component;

        ProviderExploreNewsFeed(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ExploreNewsFeed get() {
            ExploreNewsFeed provided = component.exploreNewsFeed();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies AlbumRepository to the ErrorHandler factory through albumRepository().
     */
    private static class ProviderAlbumRepository implements Provider<AlbumRepository> {
        private final ApplicationComponent component;

        ProviderAlbumRepository(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public AlbumRepository get() {
            AlbumRepository provided = component.albumRepository();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies UserStatusUseCase to the NewsFeedPresenter factory; the module names this parameter
     * getUserSocialUseCase.
     */
    private static class ProviderUserStatus implements Provider<UserStatusUseCase> {
        private final ApplicationComponent component;

        ProviderUserStatus(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public UserStatusUseCase get() {
            UserStatusUseCase provided = component.userStatusUseCase();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies LocationFormatter to the FeedAdapter factory, which places it after the other four
     * adapter arguments.
     */
    private static class ProviderLocationFormatter implements Provider<LocationFormatter> {
        private final ApplicationComponent component;

        ProviderLocationFormatter(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public LocationFormatter get() {
            LocationFormatter provided = component.locationFormatter();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies ExploreFeedByFlag to the NewsFeedPresenter factory from exploreFeedByFlag().
     */
    private static class ProviderExploreFeedByFlag implements Provider<ExploreFeedByFlag> {
        private final ApplicationComponent component;

        ProviderExploreFeedByFlag(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ExploreFeedByFlag get() {
            ExploreFeedByFlag provided = component.exploreFeedByFlag();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Supplies FilteredExploreFeed, stored in getFilteredCategoryExploreUseCaseProvider, to the
     * NewsFeedPresenter factory.
     */
    private static class ProviderFilteredExploreFeed implements Provider<FilteredExploreFeed> {
        private final ApplicationComponent component;

        ProviderFilteredExploreFeed(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FilteredExploreFeed get() {
            FilteredExploreFeed provided = component.filteredExploreFeed();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }
}

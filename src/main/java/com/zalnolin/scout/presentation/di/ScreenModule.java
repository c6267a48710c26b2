/*
 * Constructs the news screen's objects from the dependencies passed in, keeping the NewsFragment
 * it was created for and reading that fragment's activity whenever an object needs it. The
 * component's factories call these methods with arguments they resolved from other providers; the
 * module holds no cache, and each provide method constructs a new object per call. Methods that
 * use the activity read screen.getActivity() at call time, so the results depend on the fragment
 * being attached when the graph is first resolved.
 */
package com.zalnolin.scout.presentation.di;

import android.content.Context;
import android.view.LayoutInflater;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.MainFeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.NewsFeedPresenter;
import com.zalnolin.scout.presentation.news3.NewsFeedPresenter2;
import com.zalnolin.scout.presentation.news3.NewsFeedView;
import com.zalnolin.scout.presentation.news3.NewsFragment;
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

import org.scout.android.R;

public class ScreenModule {

    /**
     * The module's only state, set by the constructor and used for the activity Context, the
     * navigator, PageVisibility and ShareHelper.
     */
    private NewsFragment screen;

    public ScreenModule(NewsFragment screen) {
        this.screen = screen;
    }

    /**
     * Package-private so ContextFactory in this package can call it; when the fragment is detached
     * this returns null, which ContextFactory turns into an exception.
     */
    Context activityContext() {
        return screen.getActivity();
    }

    /**
     * Builds a new helper per call; sharing within a screen comes from the DoubleCheck wrapper in
     * the component.
     */
    public DialogAndSnackbarHelper provideDialogAndSnackbarHelper(Context context) {
        return new DialogAndSnackbarHelper(context);
    }

    /**
     * The ErrorHandler receives the view, repository, navigator and delete-account use case in
     * exactly this order.
     */
    public ErrorHandler provideShareController(NewsFeedView view,
                                               AlbumRepository albumRepository,
                                               ScoutNavigator screenState,
                                               DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(view, albumRepository, screenState, deleteAccountUseCase);
    }

    public ShareMessageFormatter provideShareManager(Context context) {
        return new ShareMessageFormatter(context);
    }

    /**
     * Takes no inputs, so the listener carries no Context or fragment reference.
     */
    public EndlessScrollListener provideAnimator() {
        return new EndlessScrollListener();
    }

    /**
     * Wraps LayoutInflater.from(context), so the inflater is bound to whatever Context is passed
     * in, the activity in this graph.
     */
    public GeneralCellControl provideLayoutInflater(Context context) {
        return new GeneralCellControl(LayoutInflater.from(context));
    }

    /**
     * Gives the navigator both the activity and the fragment itself; the activity is read when
     * this method runs.
     */
    public ScoutNavigator provideScreenState() {
        return new ActivityNavigator(screen.getActivity(), screen);
    }

    /**
     * Forwards the twelve use cases to NewsFeedPresenter in the same order as its own parameters.
     */
    public NewsFeedPresenter provideScreenPresenter(ExploreNewsFeed explorePublicFeed,
                                                   NewsMoreFeedUseCase fetchNextPageUseCase,
                                                   ExploreFeedByFlag exploreFeedByFlag,
                                                   ExploreNewsMoreFeed exploreMoreMainFeed,
                                                   RecentExploreFeed recentExploreFeed,
                                                   NewsExploreFeed newsExploreFeed,
                                                   FilteredExploreFeed exploreFilteredMainFeed,
                                                   FilteredMoreFeedUseCase exploreFilteredMainMoreFeed,
                                                   CheckFilterScreen checkFilterScreen,
                                                   GetFilterCount getFilterCount,
                                                   UserStatusUseCase getUserSocialUseCase,
                                                   RsvpToEventUseCase rsvpToEventUseCase) {
        return new NewsFeedPresenter(explorePublicFeed,
                fetchNextPageUseCase,
                exploreFeedByFlag,
                exploreMoreMainFeed,
                recentExploreFeed,
                newsExploreFeed,
                exploreFilteredMainFeed,
                exploreFilteredMainMoreFeed,
                checkFilterScreen,
                getFilterCount,
                getUserSocialUseCase,
                rsvpToEventUseCase);
    }

    /**
     * Combines the RsvpReceiver, presenter, ErrorHandler and view into the object injected as the
     * fragment's presenter.
     */
    public NewsFeedPresenter2 provideScreenController(RsvpReceiver backgroundJob,
                                                      NewsFeedPresenter presenter,
                                                      ErrorHandler shareController,
                                                      NewsFeedView view) {
        return new NewsFeedPresenter2(backgroundJob,
                presenter,
                shareController,
                view);
    }

    /**
     * Package-private, unlike most methods here, so only code in this package can call it.
     */
    NewsFeedView provideViewModel(FeedAdapter viewModelPresenter,
                                 EndlessScrollListener animator,
                                 DialogAndSnackbarHelper dialogAndSnackbarHelper,
                                 PageVisibility screenHolder) {
        return new NewsFeedView(viewModelPresenter, animator, dialogAndSnackbarHelper, screenHolder);
    }

    /**
     * PageVisibility is built on the fragment itself rather than on its activity.
     */
    public PageVisibility provideViewModelHolder() {
        return new PageVisibility(screen);
    }

    /**
     * The constructor order differs from the parameter order: locationFormatter goes last, after
     * the navigator and ShareHelper; the declared FeedAdapter type is satisfied by a
     * MainFeedAdapter.
     */
    public FeedAdapter provideViewModelPresenter(TimeFormatter timeFormatter,
                                                LocationFormatter locationFormatter,
                                                GeneralCellControl layoutInflater,
                                                ScoutNavigator screenState,
                                                ShareHelper shareManager) {
        return new MainFeedAdapter(timeFormatter, layoutInflater, screenState, shareManager, locationFormatter);
    }

    /**
     * Passes the string resource id R.string.share_via, not its text, together with the activity
     * read at call time.
     */
    public ShareHelper provideShareIntent(ShareMessageFormatter shareManager) {
        return new ShareHelper(screen.getActivity(), shareManager, R.string.share_via);
    }
}

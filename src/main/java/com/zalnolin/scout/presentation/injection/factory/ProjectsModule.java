/*
 * Supplies the screen-level objects for the projects feed, most of them built around the stored
 * fragment or its activity. Each provide method creates a new object per call, and because
 * ProjectsComponent wraps every factory over this module in DoubleCheck, each object ends up being
 * made once per component. Methods without public are reachable only from this package, for
 * example by ContextProvider and FeedPresenterProvider. The activity-based methods depend on the
 * fragment being attached when they run.
 */
package com.zalnolin.scout.presentation.injection.factory;

import android.content.Context;
import android.view.LayoutInflater;

import app.usecase.event2.RsvpToEventUseCase;
import app.scout.feed.ProjectFeedUseCase;
import app.scout.feed.ScoutFeedFlowUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.feed3.EventFeedDataSource;
import com.zalnolin.scout.presentation.feed3.EventFeedPresenter;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.feed3.VisibleFeedView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.projects.ProjectsFeedPresenter;
import com.zalnolin.scout.presentation.projects.ProjectsFragment;
import com.zalnolin.scout.presentation.projects.ProjectsView;

import org.scout.android.R;

public class ProjectsModule {
    private ProjectsFragment fragment;

    public ProjectsModule(ProjectsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the fragment's host activity, which is null before attach or after detach;
     * ContextProvider turns that null into a NullPointerException.
     */
    Context provideContext() {
        return fragment.getActivity();
    }

    public DialogAndSnackbarHelper provideResourceHelper() {
        // Reads the fragment's context directly instead of taking the component's Context provider
        // as a parameter.
        return new DialogAndSnackbarHelper(fragment.getContext());
    }

    ErrorHandler provideFeedPresenter(VisibleFeedView view, AlbumRepository schedulers, ScoutNavigator navigation, DeleteAccountUseCase settings) {
        return new ErrorHandler(view, schedulers, navigation, settings);
    }

    public ShareMessageFormatter provideShareController(Context context) {
        return new ShareMessageFormatter(context);
    }

    public EndlessScrollListener provideItemAdapter() {
        return new EndlessScrollListener();
    }

    public GeneralCellControl provideInflater(Context context) {
        return new GeneralCellControl(LayoutInflater.from(context));
    }

    ScoutNavigator provideNavigation() {
        // The navigator receives both the activity and the fragment; one instance is shared by the
        // adapter and the error handler.
        return new ActivityNavigator(fragment.getActivity(), fragment);
    }

    public PageVisibility provideProjectsDelegate() {
        return new PageVisibility(fragment);
    }

    public FeedAdapter provideProjectsView(TimeFormatter timeFormatter, GeneralCellControl inflater, ShareHelper share, ScoutNavigator navigation) {
        // Declared as FeedAdapter but returns a ProjectsView, which registers its progress and
        // project delegates in its constructor.
        return new ProjectsView(timeFormatter, inflater, share, navigation);
    }

    public EventFeedDataSource provideProjectsFeedPresenter(ScoutFeedFlowUseCase getProjectFeedUseCase, ProjectFeedUseCase getMoreProjectFeedUseCase, CheckFilterScreen filtersChangedSinceLastCheckUseCase, UserStatusUseCase getUserStatusUseCase, RsvpToEventUseCase userRsvpsToEventUseCase) {
        return new ProjectsFeedPresenter(getProjectFeedUseCase, getMoreProjectFeedUseCase, filtersChangedSinceLastCheckUseCase, getUserStatusUseCase, userRsvpsToEventUseCase);
    }

    public EventFeedPresenter provideProjectPresenter(RsvpReceiver background, EventFeedDataSource interactor, VisibleFeedView view, ErrorHandler throwableProcessor) {
        // Parameters arrive as (background, interactor, view, throwableProcessor), but the
        // constructor takes the error handler before the view. Keep this reordering when editing
        // either signature.
        return new EventFeedPresenter(background, interactor, throwableProcessor, view);
    }

    VisibleFeedView provideProjectView(FeedAdapter itemsAdapter, EndlessScrollListener itemAdapter, DialogAndSnackbarHelper resourceHelper, PageVisibility delegate) {
        return new VisibleFeedView(itemsAdapter, itemAdapter, resourceHelper, delegate);
    }

    public ShareHelper provideShareIntent(ShareMessageFormatter shareController) {
        // Uses the activity directly rather than the injected Context, and passes the share_via
        // string resource id.
        return new ShareHelper(fragment.getActivity(), shareController, R.string.share_via);
    }
}

/*
 * Creates each object of the user posts screen on request, taking Android context from the one
 * fragment it holds and every other input as a parameter. Methods without parameters build leaf
 * objects such as the navigator, the cell controls and the helpers. The other methods assemble
 * those leaves into the feed adapter, the posts view, the error handler and the
 * UserPostsPresenter. Every method returns a new object on each call, so any sharing comes from
 * the component caching results. The activity and context are read when a method runs, not when
 * the module is created.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import android.view.LayoutInflater;

import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.GetMoreUserFeedUseCase;
import app.usecase.user.GetUserFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.ui.UserFeedAdapter;
import com.zalnolin.scout.presentation.user_profile.ui.UserFeedPresenter;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsFragment;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsView;
import com.zalnolin.scout.presentation.user_profile.ui.UserPostsPresenter;

import org.scout.android.R;

public class UserProfileModule {

    /**
     * Set once in the constructor. Its activity and context are read later by the provider
     * methods.
     */
    private UserPostsFragment fragment;

    public UserProfileModule(UserPostsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The only method here that uses getContext rather than getActivity.
     */
    public DialogAndSnackbarHelper provideProfileView() {
        return new DialogAndSnackbarHelper(fragment.getContext());
    }

    /**
     * Gathers the view, album repository, navigator and delete-account use case into one
     * ErrorHandler, in parameter order.
     */
    ErrorHandler provideProfileAdapter(UserPostsView view, AlbumRepository albumRepository,
                                       ScoutNavigator navigator,
                                       DeleteAccountUseCase deleteAccount) {
        return new ErrorHandler(view, albumRepository, navigator, deleteAccount);
    }

    /**
     * Built on the fragment's activity. provideShareController takes this formatter as its input.
     */
    ShareMessageFormatter provideShareIntent() {
        return new ShareMessageFormatter(fragment.getActivity());
    }

    /**
     * Each call makes a new PublicationCellControl with an inflater for the fragment's activity.
     */
    public PublicationCellControl provideViewBinder() {
        return new PublicationCellControl(LayoutInflater.from(fragment.getActivity()));
    }

    /**
     * Along with provideProfileRouter, one of the two methods here that do not use the fragment.
     */
    public EndlessScrollListener provideShareDialog() {
        return new EndlessScrollListener();
    }

    GeneralCellControl provideViewHolder() {
        return new GeneralCellControl(LayoutInflater.from(fragment.getActivity()));
    }

    /**
     * Wraps the fragment's activity in a new ActivityNavigator and returns it as a ScoutNavigator.
     */
    ScoutNavigator provideNavigator() {
        return new ActivityNavigator((fragment.getActivity()));
    }

    /**
     * Passes the four use cases straight through in the same order.
     */
    public UserFeedPresenter provideProfileState(GetUserFeedUseCase getUserFeed,
                                                 GetMoreUserFeedUseCase getMoreUserFeed,
                                                 UserStatusUseCase userStatus,
                                                 RsvpToEventUseCase rsvpToEvent) {
        return new UserFeedPresenter(getUserFeed, getMoreUserFeed,
                userStatus, rsvpToEvent);
    }

    /**
     * The constructor takes the router before the state holder, which is the reverse of this
     * method's parameter order. Any change to either signature must keep the two in step.
     */
    public UserPostsPresenter provideProfilePresenter(RsvpReceiver backgroundManager,
                                                        UserFeedPresenter profileStateHolder,
                                                        UserProfileParcelPacker router,
                                                        ErrorHandler errorHandler,
                                                        UserPostsView view) {
        return new UserPostsPresenter(backgroundManager, router, profileStateHolder,
                errorHandler, view);
    }

    /**
     * Combines the feed adapter, the scroll listener and the snackbar helper into the view that
     * the component hands to both the presenter factory and the fragment.
     */
    UserPostsView provideProfileAdapterInstance(UserFeedAdapter postsAdapter,
                                                EndlessScrollListener scrollListener,
                                                DialogAndSnackbarHelper snackbarHelper) {
        return new UserPostsView(postsAdapter, scrollListener, snackbarHelper);
    }

    /**
     * Passes the resource id R.string.share_via, not a resolved string, together with the activity
     * and the formatter.
     */
    public ShareHelper provideShareController(ShareMessageFormatter intent) {
        return new ShareHelper(fragment.getActivity(), intent, R.string.share_via);
    }

    /**
     * The LocationFormatter arrives as commonView and is passed last to the constructor, after the
     * share helper, while the time formatter goes first. The parameter order and the constructor
     * order differ.
     */
    public UserFeedAdapter provideProfileViewModel(TimeFormatter timeFormatter,
                                                   LocationFormatter commonView,
                                                   GeneralCellControl viewHolder,
                                                   PublicationCellControl viewBinder,
                                                   ScoutNavigator navigator,
                                                   ShareHelper shareCoordinator) {
        return new UserFeedAdapter(timeFormatter, viewHolder, viewBinder, navigator,
                shareCoordinator, commonView);
    }

    /**
     * Needs no inputs. Each call returns a new UserProfileParcelPacker.
     */
    UserProfileParcelPacker provideProfileRouter() {
        return new UserProfileParcelPacker();
    }
}

/*
 * Dagger module for the nested library screen that holds the fragment and creates the screen's
 * objects from it. The context, child fragment manager, navigator and share helper come from the
 * fragment or its activity. The model, presenter, view, error handler, adapter and helpers are
 * plain constructor calls on the values passed in. Fragment-based values are read when each method
 * is called, not when the module is created.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import app.feed.LibraryFeedUseCase;
import app.feed.RefreshFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedFeedAdapter;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedFragment;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedModel;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedPresenter;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import org.scout.android.R;

/**
 * Module for corresponding {@link LibraryNestedFragment}.
 */
public class LibraryNestedModule {
    /**
     * Set once in the constructor; the injector creates the module while the fragment itself is
     * being constructed.
     */
    private LibraryNestedFragment fragment;

    public LibraryNestedModule(LibraryNestedFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns null while the fragment is not attached, which makes the context factory throw.
     */
    Context getContext() {
        return fragment.getContext();
    }

    DialogAndSnackbarHelper createDialogCreator(Context context) {
        return new DialogAndSnackbarHelper(context);
    }

    /**
     * When the component's cached providers supply both, the view passed as errorDisplay is the
     * same screen view the presenter uses.
     */
    ErrorHandler createErrorHandler(LibraryNestedView errorDisplay, AlbumRepository logger,
                                     ScoutNavigator navigation,
                                     DeleteAccountUseCase signOutUserUseCase) {
        return new ErrorHandler(errorDisplay, logger, navigation, signOutUserUseCase);
    }

    public ShareMessageFormatter createShareQueue(Context context) {
        return new ShareMessageFormatter(context);
    }

    /**
     * Child fragment manager of this fragment, not the activity's.
     */
    FragmentManager getChildFragmentManager() {
        return fragment.getChildFragmentManager();
    }

    /**
     * The layout inflater is taken from the given context.
     */
    public PublicationCellControl createInflaterControl(Context context) {
        return new PublicationCellControl(LayoutInflater.from(context));
    }

    /**
     * Passes straight through to the model constructor, which rejects any null argument.
     */
    public LibraryNestedModel createModel(RefreshFeedUseCase getPublicationsUseCase,
                                         LibraryFeedUseCase getMorePublicationsUseCase,
                                         CheckFilterScreen filtersChangedSinceLastCheckUseCase,
                                         UserStatusUseCase getUserStatusUseCase) {

        return new LibraryNestedModel(getPublicationsUseCase, getMorePublicationsUseCase,
                filtersChangedSinceLastCheckUseCase, getUserStatusUseCase);
    }

    LibraryNestedPresenter createPresenter(MoreActionsPressedReceiver moreBroadcastReceiverButton,
                                           LibraryNestedModel model, ErrorHandler errorHandler,
                                           LibraryNestedView view) {
        return new LibraryNestedPresenter(moreBroadcastReceiverButton, model, errorHandler, view);
    }

    LibraryNestedView createView(FragmentManager fragmentManager, FeedAdapter scoutFeedAdapter,
                                 EndlessScrollListener scrollListener, DialogAndSnackbarHelper dialogCreator) {
        return new LibraryNestedView(fragmentManager, scoutFeedAdapter, scrollListener, dialogCreator);
    }

    /**
     * Returns a new scroll listener on each call.
     */
    public EndlessScrollListener createScrollListener() {
        return new EndlessScrollListener();
    }

    /**
     * The navigator gets both the activity and the fragment; the activity is read at call time and
     * is null before attachment.
     */
    ScoutNavigator createNavigation() {
        return new ActivityNavigator(fragment.getActivity(), fragment);
    }

    public ShareHelper createShare(ShareMessageFormatter shareMessageFormatter) {
        // R.string.share_via is passed as a resource id, not as text.
        return new ShareHelper(fragment.getActivity(), shareMessageFormatter, R.string.share_via);
    }

    /**
     * Declared as FeedAdapter, but it always returns the library adapter with its publication and
     * progress delegates.
     */
    public FeedAdapter createScoutFeedAdapter(TimeFormatter timeFormatter,
                                           PublicationCellControl inflaterControl,
                                           ScoutNavigator navigation, ShareHelper share) {
        return new LibraryNestedFeedAdapter(timeFormatter, inflaterControl, navigation, share);
    }
}

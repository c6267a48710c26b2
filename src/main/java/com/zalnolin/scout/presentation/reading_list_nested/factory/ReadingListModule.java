/*
 * Supplies every screen object of the reading list from the fragment it holds. The Context,
 * fragment manager, navigator and share helper come from the fragment or its activity; the rest
 * are built from arguments passed in by the component. Each method returns a new instance on every
 * call, and sharing one instance per screen is left to the component's caching. Methods that read
 * the fragment need it attached, since getActivity() and getContext() can return null otherwise.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.PopupMenuCreator;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListModel;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListNestedAdapter;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListNestedFragment;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListPresenter;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListView;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.readinglist.CachedFeedUseCase;
import app.readinglist.ReadingListRemoveUseCase;
import app.readinglist.ScoutFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import org.scout.android.R;

public class ReadingListModule {
    /**
     * Read only by the provide methods, not in the constructor, so the module can be created
     * before the fragment is attached.
     */
    private ReadingListNestedFragment fragment;
    public ReadingListModule(ReadingListNestedFragment fragment) {
        this.fragment = fragment;
    }

    public ReadingListModel provideReadingListModel(
            CachedFeedUseCase getReadingListUseCase,
            ScoutFeedUseCase getMoreReadingListUseCase,
            ReadingListRemoveUseCase deleteFromReadingListUseCase,
            UserStatusUseCase getUserStatusUseCase
    ) {
        return new ReadingListModel(getReadingListUseCase, getMoreReadingListUseCase, deleteFromReadingListUseCase, getUserStatusUseCase);
    }

    ReadingListView provideReadingListView(
            ReadingListNestedAdapter adapter,
            EndlessScrollListener scrollListener,
            DialogAndSnackbarHelper dialogCreator,
            FragmentManager fragmentManager) {
        return new ReadingListView(adapter, scrollListener, dialogCreator, fragmentManager);
    }

    public ReadingListPresenter provideReadingListPresenter(
            ReadingListModel model,
            ErrorHandler errorHandler,
            ReadingListView view
    ) {
        return new ReadingListPresenter(model, errorHandler, view);
    }

    FragmentManager provideFragmentManager() {
        // Uses the activity's fragment manager rather than the fragment's child manager, so report
        // dialogs are added at activity level.
        return fragment.getActivity().getSupportFragmentManager();
    }

    ErrorHandler provideErrorHandler(ReadingListView view, AlbumRepository logger,
                                     ScoutNavigator navigator, DeleteAccountUseCase deleteUseCase) {
        // Receives the same cached view the presenter uses.
        return new ErrorHandler(view, logger, navigator, deleteUseCase);
    }

    public ShareHelper provideShareHelper(
            ShareMessageFormatter shareMessageFormatter) {
        // Needs the activity itself, not just a Context, and passes the share_via resource id
        // along with the formatter.
        return new ShareHelper(fragment.getActivity(),
                shareMessageFormatter, R.string.share_via);
    }

    ShareMessageFormatter provideIntentHelper(Context context) {
        return new ShareMessageFormatter(context);
    }

    public ReadingListNestedAdapter provideAdapter(
            TimeFormatter viewProvider,
            PublicationCellControl itemViewFactory,
            ScoutNavigator navigator,
            PopupMenuCreator scrollCallbackProvider,
            ShareHelper shareHelper
    ) {
        return new ReadingListNestedAdapter(
                viewProvider,
                itemViewFactory,
                navigator,
                scrollCallbackProvider,
                shareHelper);
    }

    public PublicationCellControl provideItemViewFactory(Context context) {
        // The inflater comes from the supplied Context, which in the component is the fragment's
        // own Context.
        return new PublicationCellControl(LayoutInflater.from(context));
    }

    Context provideContext() {
        // May return null when the fragment is detached; ContextFactory turns that into a
        // NullPointerException.
        return fragment.getContext();
    }

    ScoutNavigator provideNavigator() {
        // Built with both the activity and the fragment; the component caches one navigator, which
        // the adapter and error handler share.
        return new ActivityNavigator(fragment.getActivity(), fragment);
    }

    PopupMenuCreator provideScrollCallback(Context context) {
        return new PopupMenuCreator(context);
    }

    public DialogAndSnackbarHelper provideDialogCreator(Context context) {
        return new DialogAndSnackbarHelper(context);
    }

    public EndlessScrollListener provideScrollListener() {
        // Takes no arguments; the component caches one listener, which the view receives.
        return new EndlessScrollListener();
    }
}

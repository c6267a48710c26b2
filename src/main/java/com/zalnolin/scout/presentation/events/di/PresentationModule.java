/*
 * Holds one EventsFragment and builds the events screen's objects from it and from the arguments
 * passed in. Almost every method constructs a new object per call. getContext,
 * provideActivityPresenter and provideShareIntent read fragment.getActivity(), which returns null
 * while the fragment is detached, and provideModel passes the fragment itself. The factory classes
 * in this package call these methods and supply their arguments.
 */
package com.zalnolin.scout.presentation.events.di;

import android.content.Context;
import android.view.LayoutInflater;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.events.EventsPresenter2;
import com.zalnolin.scout.presentation.events.EventsFragment;
import com.zalnolin.scout.presentation.events.EventsPresenter;
import com.zalnolin.scout.presentation.events.EventsView;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.MainFeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import org.scout.android.R;

import app.logging.AlbumRepository;
import app.share.ShareHelper;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.event2.FilteredEventFeedUseCase;
import app.usecase.event2.FilteredScoutFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.event2.ScoutFeedQueryUseCase;
import app.usecase.event2.ScoutFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.userstatus.UserStatusUseCase;

public class PresentationModule {
    /**
     * Sole state of the module; every method that needs the screen's activity or fragment reads it
     * from here.
     */
    private EventsFragment fragment;

    public PresentationModule(EventsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Package-private; returns the host activity, or null if the fragment is not attached, in
     * which case ContextFactory's null check throws.
     */
    Context getContext() {
        return fragment.getActivity();
    }

    public DialogAndSnackbarHelper provideViewHelper(Context context) {
        return new DialogAndSnackbarHelper(context);
    }

    public ErrorHandler provideScreenInteractor(EventsView eventsView, AlbumRepository albumRepository, ScoutNavigator scoutNavigator,
                                         DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(eventsView, albumRepository, scoutNavigator, deleteAccountUseCase);
    }

    /**
     * Forwards all seven use cases to the EventsPresenter constructor in exactly the order
     * received, so any reordering here must be matched in ControllerFactory.get.
     */
    public com.zalnolin.scout.presentation.events.EventsPresenter provideScreenState(FilteredEventFeedUseCase filteredEventFeedUseCase,
                                                                                  FilteredScoutFeedUseCase filteredScoutFeedUseCase,
                                                                                  CheckFilterScreen checkFilterScreen,
                                                                                  ScoutFeedUseCase scoutFeedUseCase,
                                                                                  ScoutFeedQueryUseCase scoutFeedQueryUseCase,
                                                                                  RsvpToEventUseCase rsvpToEventUseCase,
                                                                                  UserStatusUseCase userStatusUseCase) {
        return new EventsPresenter(filteredEventFeedUseCase, filteredScoutFeedUseCase, checkFilterScreen, scoutFeedUseCase, scoutFeedQueryUseCase, rsvpToEventUseCase, userStatusUseCase);
    }

    /**
     * The parameter named EventsPresenter shadows the type name inside this method; it is the
     * presenter instance handed to EventsPresenter2 along with the receiver, error handler and
     * view.
     */
    public EventsPresenter2 provideScreenController(RsvpReceiver rsvpReceiver, ErrorHandler errorHandler,
                                             com.zalnolin.scout.presentation.events.EventsPresenter EventsPresenter, EventsView eventsView) {
        return new EventsPresenter2(rsvpReceiver, errorHandler, EventsPresenter, eventsView);
    }

    /**
     * Package-private, so only code in this package, such as NavigatorFactory, can call it.
     */
    com.zalnolin.scout.presentation.events.EventsView provideScreenPresenter(FeedAdapter feedAdapter,
                                                                                 EndlessScrollListener scrollListener,
                                                                                 DialogAndSnackbarHelper dialogAndSnackbarHelper,
                                                                                 PageVisibility pageVisibility) {
        return new EventsView(feedAdapter, scrollListener, dialogAndSnackbarHelper, pageVisibility);
    }

    public ShareMessageFormatter provideShareContent(Context context) {
        return new ShareMessageFormatter(context);
    }

    public EndlessScrollListener provideClickHandler() {
        return new EndlessScrollListener();
    }

    public GeneralCellControl provideInflaterHelper(Context context) {
        // LayoutInflater.from derives the inflater from the given Context, so GeneralCellControl
        // inflates against that Context.
        return new GeneralCellControl(LayoutInflater.from(context));
    }

    public ScoutNavigator provideActivityPresenter() {
        // Passes both the host activity and the fragment, so the navigator is bound to this one
        // fragment instance.
        return new ActivityNavigator(fragment.getActivity(), fragment);
    }

    public PageVisibility provideModel() {
        return new PageVisibility(fragment);
    }

    public FeedAdapter provideViewModel(TimeFormatter timeFormatter, LocationFormatter locationFormatter,
                                 GeneralCellControl generalCellControl, ScoutNavigator scoutNavigator,
                                 ShareHelper shareHelper) {
        // The parameter order differs from the constructor's: locationFormatter is received second
        // but passed last. The returned object is the MainFeedAdapter implementation behind the
        // FeedAdapter type.
        return new MainFeedAdapter(timeFormatter, generalCellControl, scoutNavigator, shareHelper, locationFormatter);
    }

    public ShareHelper provideShareIntent(ShareMessageFormatter shareMessageFormatter) {
        // Takes the Context from the fragment's activity rather than from an argument, and pairs
        // it with the given formatter and the share_via string resource id.
        return new ShareHelper(fragment.getActivity(), shareMessageFormatter, R.string.share_via);
    }

}

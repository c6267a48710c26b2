/*
 * Holds the ScoutingAroundMeActivity and creates the screen's objects from it and from one
 * another. The activity serves as the Context, the FragmentManager source and the target of the
 * navigator and permission checker. The other methods assemble the feed adapter, the view, the
 * ErrorHandler, the model and finally the presenter from their parts. The methods keep no state
 * beyond the activity and build a new object on each call, so reuse depends on how callers cache
 * results.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.feed3.MainFeedAdapter;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeModel;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMePresenter;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeView;

import app.logging.AlbumRepository;
import app.shared.core.platform.permission.PermissionChecker2;
import app.share.ShareHelper;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.GetFilterCount;
import app.usecase.feed2.LocationOptionalUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.scoutfeed.GetScoutingAroundMe;
import app.usecase.userstatus.UserStatusUseCase;

import org.scout.android.R;

public class ScoutingAroundMeModule {
    /**
     * Set once in the constructor and read by every method that needs an Android object; it is
     * never cleared, so the activity stays reachable for as long as the module is.
     */
    private ScoutingAroundMeActivity activity;

    public ScoutingAroundMeModule(ScoutingAroundMeActivity activity) {
        this.activity = activity;
    }

    /**
     * The Context handed out is the activity itself, not the application context, so everything
     * built from it is tied to this activity.
     */
    Context getActivityContext() {
        return activity;
    }

    public ShareHelper provideShareNavigator(ShareMessageFormatter shareMessageFormatter) {
        return new ShareHelper(activity, shareMessageFormatter, R.string.share_via);
    }

    public FragmentManager provideFragmentManager() {
        // The activity's support FragmentManager is read afresh on each call.
        return activity.getSupportFragmentManager();
    }

    ErrorHandler provideScoutingController(
            ScoutingAroundMeView listController, AlbumRepository errorHandler,
            ScoutNavigator scoutingPresenter, DeleteAccountUseCase eventBus) {
        // Arguments reach ErrorHandler in the order they arrive: view, AlbumRepository, navigator,
        // DeleteAccountUseCase.
        return new ErrorHandler(listController, errorHandler, scoutingPresenter, eventBus);
    }

    public ScoutingAroundMeModel provideScoutingInteractor(
            GetScoutingAroundMe arounsourceManager, UserStatusUseCase store, LocationOptionalUseCase analyticsTracker,
            GetFilterCount locationSource, CheckFilterScreen locationClient,
            RsvpToEventUseCase networkMonitor, ReadingListUpdateUseCase clock) {
        // All seven use cases go to the model in the order they are declared here.
        return new ScoutingAroundMeModel(arounsourceManager, store, analyticsTracker, locationSource,
                locationClient, networkMonitor, clock);
    }

    public ScoutingAroundMePresenter provideScoutingViewModel(
            ScoutingAroundMeModel aroundMeInteractor, ErrorHandler scoutingController, ScoutNavigator scoutingPresenter,
            PermissionChecker2 screenHelper, MoreActionsPressedReceiver backgroundStateTracker, RsvpReceiver jobSchedulerWrapper,
            MoreActionReceiver backgroundSyncHelper, ScoutingAroundMeView listController) {
        // The presenter gets the model, ErrorHandler, navigator, permission checker, three
        // receivers and view in parameter order.
        return new ScoutingAroundMePresenter(aroundMeInteractor, scoutingController, scoutingPresenter,
                screenHelper, backgroundStateTracker, jobSchedulerWrapper, backgroundSyncHelper, listController);
    }

    ScoutingAroundMeView provideScoutingListController(
            MainFeedAdapter itemAdapter, FragmentManager fragmentManager,
            RecyclerView.ItemDecoration layoutManager, DialogAndSnackbarHelper commonHelper) {
        // The view receives the feed adapter, FragmentManager, ItemDecoration and
        // DialogAndSnackbarHelper in that order.
        return new ScoutingAroundMeView(itemAdapter, fragmentManager, layoutManager, commonHelper);
    }

    ScoutNavigator provideScoutingPresenter() {
        // Each call returns a new ActivityNavigator, so sharing one across the screen depends on
        // the caller caching it.
        return new ActivityNavigator(activity);
    }

    PermissionChecker2 provideActivityHelper() {
        return new PermissionChecker2(activity);
    }

    public MainFeedAdapter provideFeedModel(
            TimeFormatter uiScheduler, LocationFormatter sessionManager, GeneralCellControl itemAdapter,
            ScoutNavigator scoutingPresenter, ShareHelper shareNavigator) {
        // MainFeedAdapter takes the LocationFormatter last, after the ShareHelper. That order
        // differs from this method's parameters, so check both when changing either signature.
        return new MainFeedAdapter(uiScheduler, itemAdapter, scoutingPresenter, shareNavigator, sessionManager);
    }

    public RecyclerView.ItemDecoration provideItemDecoration(Context context) {
        // Divider decoration built from feed_item_divider and a transparent color
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder builder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context);
        // feed_item_divider sets the divider size and the transparent color leaves it undrawn, so
        // items are separated by empty space of that size.
        builder.sizeResId(R.dimen.feed_item_divider);
        builder.colorResId(android.R.color.transparent);
        return builder.build();
    }

    public GeneralCellControl provideItemAdapter(Context context) {
        // The inflater comes from the passed Context, which in this screen's component is the
        // activity.
        return new GeneralCellControl(LayoutInflater.from(context));
    }

    public DialogAndSnackbarHelper provideCommonHelper(Context context) {
        return new DialogAndSnackbarHelper(context);
    }

    MoreActionReceiver provideBackgroundSyncHelper() {
        // MoreActionReceiver takes no arguments, so this method does not use the activity.
        return new MoreActionReceiver();
    }

    public ShareMessageFormatter provideShareHelper(Context context) {
        return new ShareMessageFormatter(context);
    }
}

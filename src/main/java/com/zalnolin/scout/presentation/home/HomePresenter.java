package com.zalnolin.scout.presentation.home;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.map.MapViewType;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.background.EventsTabReceiver;
import com.zalnolin.scout.presentation.background.EventsTabReceiver.EventsTabListener;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver.MoreActionsPressedListener;
import com.zalnolin.scout.presentation.background.geofencing.ScoutPlacesService;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.presenter.BaseContentPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Drives the home screen: user status, the notification indicator, the filter count, and two
 * broadcast receivers that are registered only between onResume and onPause.
 */
public class HomePresenter extends BaseContentPresenter<HomeFragment> implements MoreActionsPressedListener, EventsTabListener {
    private final EventsTabReceiver eventsTabReceiver;
    private final HomeModel model;
    private final MoreActionsPressedReceiver moreActionsButtonReceiver;
    private final ScoutNavigator navigation;
    private boolean signedIn;
    private int selectedTabIndex;

    /**
     * Drops errors, so a failed filter count lookup neither crashes the screen nor changes the
     * selected tab.
     */
    static final class IgnoreActiveFiltersError<T> implements Consumer<Throwable> {
        public static final IgnoreActiveFiltersError INSTANCE = new IgnoreActiveFiltersError();

        IgnoreActiveFiltersError() {
        }

        public final void accept(Throwable th) {
        }
    }

    /**
     * Token registration failures are dropped silently, and nothing retries them here.
     */
    static final class IgnoreRegisterTokenError<T> implements Consumer<Throwable> {
        public static final IgnoreRegisterTokenError INSTANCE = new IgnoreRegisterTokenError();

        IgnoreRegisterTokenError() {
        }

        public final void accept(Throwable th) {
        }
    }

    /**
     * A completed token registration needs no follow-up.
     */
    static final class EmptyAction implements Action {
        public static final EmptyAction INSTANCE = new EmptyAction();

        EmptyAction() {
        }

        @Override
        public final void run() {
        }
    }

    /**
     * Drops status errors; signedIn and the indicator keep their previous values.
     */
    static final class IgnoreUserStatusError<T> implements Consumer<Throwable> {
        public static final IgnoreUserStatusError INSTANCE = new IgnoreUserStatusError();

        IgnoreUserStatusError() {
        }

        public final void accept(Throwable th) {
        }
    }

    /**
     * Maps the visible tab to its filter screen. Explore and More throw, so callers must check
     * filter availability first.
     */
    private final FilteredScreen currentFilter() {
        HomeTab currentTab = getView().getCurrentTab();
        switch (currentTab) {
            case NEWS:
                return FilteredScreen.NEWS;
            case EVENTS:
                return FilteredScreen.EVENTS;
            case PROJECTS:
                return FilteredScreen.PROJECTS;
            default:
                throw new IllegalStateException("Filters accessible only from Explore, Events and Projects pages");
        }
    }

    /**
     * Only Events and Projects have a map; any other tab throws.
     */
    private final MapViewType currentMapViewType() {
        HomeTab currentTab = getView().getCurrentTab();
        switch (currentTab) {
            case EVENTS:
                return MapViewType.EVENTS;
            case PROJECTS:
                return MapViewType.PROJECTS;
            default:
                throw new IllegalStateException("Map should be accessible only from Events and Projects pages");
        }
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        // getBoolean returns false when the key is absent, so a plain launch skips this branch.
        if (intentBundle.getBoolean("to_notification_key")) {
            this.navigation.loginScreen().start();
        }
        // Runs once per creation rather than on every resume.
        registerForPushNotifications();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the registrations in onResume, so the receivers are active only while the screen
        // is in the foreground.
        this.moreActionsButtonReceiver.unregister(getContext());
        this.eventsTabReceiver.unregister(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The places service is started on every resume; starting a service that is already
        // running just delivers the intent to it again.
        getContext().startService(ScoutPlacesService.companion.createIntent(getContext()));
        // Status is read again on each resume. The subscription is tied to this presenter through
        // DisposablesKt.register.
        Disposable disposable = this.model.getUserStatus().subscribe(new Consumer<UserStatus>() {
            @Override
            public final void accept(UserStatus userStatus) {
                HomePresenter homePresenter = HomePresenter.this;
                homePresenter.onUserStatusChanged(userStatus);
            }
        }, IgnoreUserStatusError.INSTANCE);
        DisposablesKt.register(disposable, this);
        updateActiveFiltersCount();
        // The receivers are registered only after the filter count has been refreshed above.
        this.moreActionsButtonReceiver.register(getContext(), this);
        this.eventsTabReceiver.register(getContext(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getView().reloadPages();
    }

    public final void observeNewNotifications() {
        Disposable disposable = this.model.hasNewNotifications().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean anyNew) {
                HomePresenter homePresenter = HomePresenter.this;
                homePresenter.showNewNotificationsIndicator(anyNew);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                HomePresenter.this.getView().refreshTabs(false);
            }
        });
        DisposablesKt.register(disposable, this);
    }

    public int getSelectedTabIndex() {
        return this.selectedTabIndex;
    }

    public void onFirstActionClicked() {
        this.navigation.termsScreen().start();
    }

    public void openFilters() {
        this.navigation.langScreen(currentFilter().getId()).start();
    }

    public void onSecondActionClicked() {
        this.navigation.supportScreen().start();
    }

    public void openMapView() {
        this.navigation.videoScreen(currentMapViewType().getStringName()).start();
    }

    /**
     * Signed-out users never query notifications; the indicator is forced off instead. The add
     * action appears only for VERIFIED status, not for every signed-in user.
     */
    public void onUserStatusChanged(UserStatus userStatus) {
        this.signedIn = userStatus.getSignedIn();
        if (this.signedIn) {
            // Each status emission starts another notifications subscription.
            observeNewNotifications();
        } else {
            showNewNotificationsIndicator(false);
        }
        getView().setAddActionVisible(userStatus == UserStatus.VERIFIED);
    }

    public final boolean isSignedIn() {
        return this.signedIn;
    }

    public void setSelectedTabIndex(int i) {
        this.selectedTabIndex = i;
    }

    @Override
    public void onEventsTabChanged(boolean myEventsTabSelected) {
        getView().setMyEventsTabSelected(myEventsTabSelected);
        updateActiveFiltersCount();
    }

    /**
     * Stores the index before the subtitle and toolbar are updated.
     */
    private final void selectTab(int i) {
        setSelectedTabIndex(i);
        getView().updateSubtitle(i);
        getView().invalidateOptionsMenu();
    }

    public void updateActiveFiltersCount() {
        // The availability check must come before currentFilter(), which throws on Explore and
        // More. When filters are unavailable, index 0 is selected.
        if (getView().isFilterAvailable()) {
            Disposable disposable = this.model.getActiveFiltersCount(currentFilter()).subscribe(new Consumer<Integer>() {
                @Override
                public final void accept(Integer activeFilters) {
                    HomePresenter homePresenter = HomePresenter.this;
                    homePresenter.selectTab(activeFilters);
                }
            }, IgnoreActiveFiltersError.INSTANCE);
            DisposablesKt.register(disposable, this);
            return;
        }
        selectTab(0);
    }

    private final void registerForPushNotifications() {
        Disposable disposable = this.model.registerForPushNotifications().subscribe(EmptyAction.INSTANCE, IgnoreRegisterTokenError.INSTANCE);
        DisposablesKt.register(disposable, this);
    }

    public final void showNewNotificationsIndicator(boolean anyNew) {
        getView().refreshTabs(anyNew);
    }

    @Override
    public void onMoreActionsPressed(long itemId, String shareUrl) {
        getView().showReportContentDialog(itemId);
    }

    public HomePresenter(ScoutNavigator navigation, HomeModel model, MoreActionsPressedReceiver moreActionsButtonPressedBroadcastReceiver, EventsTabReceiver eventsTabBroadcastReceiver, MoreActionReceiver moreActionSelectedBroadcastReceiver, HomeFragment view, ErrorHandler errorHandler) {
        super(model, errorHandler, moreActionSelectedBroadcastReceiver, view);
        this.navigation = navigation;
        this.model = model;
        this.moreActionsButtonReceiver = moreActionsButtonPressedBroadcastReceiver;
        this.eventsTabReceiver = eventsTabBroadcastReceiver;
    }
}

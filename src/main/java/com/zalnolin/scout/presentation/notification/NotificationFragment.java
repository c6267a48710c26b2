/*
 * Shows the notification feed screen. It holds a list backed by the injected NotificationAdapter,
 * a pull-to-refresh wrapper, a reminder panel and a ViewAnimator that shows one state child at a
 * time. setUpView attaches the adapter and toolbar and routes every button, swipe and scroll-end
 * event to a presenter call, so the fragment keeps no feed data of its own beyond what it hands to
 * the adapter. The presenter drives it back through the show methods, updateNotifications and
 * appendNotifications, where the hasMore flag decides whether the scroll listener stays enabled.
 * Views are fetched on each getter call through property delegates, each paired with its own entry
 * in PROPERTIES.
 */
package com.zalnolin.scout.presentation.notification;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.notifications.BaseNotification;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorDisplay;
import com.zalnolin.scout.presentation.notification.adapter.NotificationAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

/**
 * Implements ErrorDisplay so error handling can switch this screen to its error child through
 * displayError.
 */
public class NotificationFragment extends BaseView<NotificationPresenter> implements ErrorDisplay {

    // Property references passed to the view bindings when a view is read.
    static final KProperty[] PROPERTIES = {
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "contentAnimator",
                    "getContentAnimator()Landroid/widget/ViewAnimator;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "listOfNotifications",
                    "getListOfNotifications()Landroidx/recyclerview/widget/RecyclerView;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "notificationsReminder",
                    "getNotificationsReminder()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "notNowButton",
                    "getNotNowButton()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "turnOnNotificationsButton",
                    "getTurnOnNotificationsButton()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "loginButton",
                    "getLoginButton()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "pullToRefresh",
                    "getPullToRefresh()Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "retryButton",
                    "getRetryButton()Landroid/view/View;", 0)),
            Reflection.property1(new PropertyReference1Impl(NotificationFragment.class, "toolbar",
                    "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0))
    };

    /**
     * Layout id handed to the base view through getLayoutId.
     */
    private final int layoutId = R.layout.fragment_notification;

    /**
     * Each delegate is bound to a view id in fragment_notification and read by the getter of the
     * same name below. That getter must pass the PROPERTIES entry at the position of its own
     * reference, so reordering the array means updating every index.
     */
    private final ReadOnlyProperty contentAnimator = bindView(R.id.notificationViewAnimator);
    private final ReadOnlyProperty listOfNotifications = bindView(R.id.listOfNotifications);
    private final ReadOnlyProperty notificationsReminder = bindView(R.id.notificationReminder);
    private final ReadOnlyProperty notNowButton = bindView(R.id.notNow);
    private final ReadOnlyProperty turnOnNotificationsButton = bindView(R.id.turnOnNotifications);
    private final ReadOnlyProperty loginButton = bindView(R.id.login);
    private final ReadOnlyProperty pullToRefresh = bindView(R.id.pullToRefresh);
    private final ReadOnlyProperty retryButton = bindView(R.id.internetErrorRetry);
    private final ReadOnlyProperty toolbar = bindView(R.id.toolbar);

    /**
     * Supplied by the constructor and reused for the fragment's whole life. Both list-update
     * methods push data into this same adapter, and the same scroll listener is toggled by
     * hasMore.
     */
    private final NotificationAdapter adapter;
    private final EndlessScrollListener scrollListener;

    /**
     * Collaborators come in as arguments instead of being created here.
     * NotificationModule.provideNotificationFragment passes the component's cached adapter and
     * scroll listener.
     */
    public NotificationFragment(NotificationAdapter adapter, EndlessScrollListener scrollListener) {
        this.adapter = adapter;
        this.scrollListener = scrollListener;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setUpView() {
        getListOfNotifications().setAdapter(adapter);
        getPullToRefresh().setColorSchemeResources(R.color.scout_primary);
        setUpListeners();
        // setupToolbar runs before getSupportActionBar so the toolbar is in place when the action
        // bar is looked up. The null check means the up arrow is enabled only when an action bar
        // exists.
        setupToolbar(getToolbar());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setUpListeners() {
        // The listener added to the list is the same one that receives the load-more callback.
        // LoadMoreAction forwards to presenter.loadMoreNotifications, so a signal at the list end
        // asks for the next page.
        getListOfNotifications().addOnScrollListener(scrollListener);
        scrollListener.setOnLoadMoreListener(new LoadMoreAction());
        // Not-now reports through presenter.onPermissionGranted, while the turn-on button below
        // goes to openNotificationSettings.
        getNotNowButton().setOnClickListener(v -> {
            getPresenter().onPermissionGranted();
        });
        getTurnOnNotificationsButton().setOnClickListener(v -> {
            getPresenter().openNotificationSettings();
        });
        getLoginButton().setOnClickListener(v -> {
            getPresenter().navigateToSignIn();
        });
        // A swipe calls refreshNotifications. The spinner it starts is stopped by
        // setRefreshing(false) in updateNotifications and appendNotifications.
        getPullToRefresh().setOnRefreshListener(() -> {
            getPresenter().refreshNotifications();
        });
        // Retry maps to reloadNotifications, a different presenter call from the swipe's
        // refreshNotifications.
        getRetryButton().setOnClickListener(v -> {
            getPresenter().reloadNotifications();
        });
    }

    /**
     * The child indexes used by the show methods and displayError follow the animator's child
     * order in fragment_notification: 0 content, 1 empty, 2 signed out, 3 loading, 4 error.
     */
    public void showLoading() {
        // setDisplayedChild hides whichever child was showing. This and the other show methods
        // therefore replace each other rather than stack; this one selects index 2.
        getContentAnimator().setDisplayedChild(2);
    }

    public void showOffline() {
        getContentAnimator().setDisplayedChild(3);
    }

    public void showEmpty() {
        getContentAnimator().setDisplayedChild(1);
    }

    public void showContent() {
        getContentAnimator().setDisplayedChild(0);
    }

    /**
     * Passes the list to adapter.submitNotifications, where appendNotifications uses
     * adapter.appendNotifications instead. The scroll listener is then enabled only when hasMore
     * is true, and the refresh spinner is stopped. Example: 20 items with hasMore false leave
     * those 20 shown and disable the listener, so scrolling to the end asks for nothing more.
     */
    public void updateNotifications(@NonNull List<? extends BaseNotification> notifications, boolean hasMore) {
        adapter.submitNotifications(notifications, hasMore);
        scrollListener.setEnabled(hasMore);
        getPullToRefresh().setRefreshing(false);
    }

    /**
     * Follows the same three steps as updateNotifications for a following page. If a page arrives
     * with hasMore false, paging ends here even when earlier pages had set it to true.
     */
    public void appendNotifications(@NonNull List<? extends BaseNotification> notifications, boolean hasMore) {
        adapter.appendNotifications(notifications, hasMore);
        scrollListener.setEnabled(hasMore);
        getPullToRefresh().setRefreshing(false);
    }

    @Override
    public void displayError(@NonNull String message, int stringId, Function1<? super View, Unit> action) {
        // Any report through ErrorDisplay switches the animator to child 4.
        getContentAnimator().setDisplayedChild(4);
    }

    public void hideReminder() {
        // The reminder methods only toggle the reminder panel and leave the animator's current
        // child unchanged.
        ViewExtensionsKt.setGoneIfVisible(getNotificationsReminder());
    }

    public void showReminder() {
        ViewExtensionsKt.showIfNotVisibleToUser(getNotificationsReminder());
    }

    /**
     * Each getter reads its delegate with the PROPERTIES entry at its reference's position and
     * casts the result to the view type. Examples are 0 here, 5 for loginButton and 8 for toolbar.
     */
    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) contentAnimator.getValue(this, PROPERTIES[0]);
    }

    public final RecyclerView getListOfNotifications() {
        return (RecyclerView) listOfNotifications.getValue(this, PROPERTIES[1]);
    }

    public final View getLoginButton() {
        return (View) loginButton.getValue(this, PROPERTIES[5]);
    }

    public final View getNotNowButton() {
        return (View) notNowButton.getValue(this, PROPERTIES[3]);
    }

    public final View getNotificationsReminder() {
        return (View) notificationsReminder.getValue(this, PROPERTIES[2]);
    }

    public final SwipeRefreshLayout getPullToRefresh() {
        return (SwipeRefreshLayout) pullToRefresh.getValue(this, PROPERTIES[6]);
    }

    public final View getRetryButton() {
        return (View) retryButton.getValue(this, PROPERTIES[7]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbar.getValue(this, PROPERTIES[8]);
    }

    public final View getTurnOnNotificationsButton() {
        return (View) turnOnNotificationsButton.getValue(this, PROPERTIES[4]);
    }

    /**
     * A Kotlin Function0 written as a Java inner class. It can be handed to the Kotlin
     * setOnLoadMoreListener and still reach the enclosing fragment's presenter; super(0) declares
     * an arity of zero.
     */
    private class LoadMoreAction extends Lambda<Unit> implements Function0<Unit> {

        LoadMoreAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            loadMore();
            // A Kotlin function with a Unit result returns the Unit singleton, not null.
            return Unit.INSTANCE;
        }

        public final void loadMore() {
            getPresenter().loadMoreNotifications();
        }
    }
}

/*
 * Drives the notifications screen. onCreate fetches the user status. For a signed-in user it loads
 * the first feed page; otherwise the view shows its loading state. Paging goes through
 * NotificationModel, whose shared counter makes reloads restart at page 1 and
 * loadMoreNotifications fetch the following page. Every subscription is registered with this
 * presenter through DisposablesKt.register. A non-empty first page also triggers a mark-as-read
 * call whose outcome is ignored. onResume rechecks the status to update the permission reminder,
 * and onDestroy broadcasts a destroyed intent.
 */
package com.zalnolin.scout.presentation.notification;

import android.net.Uri;
import android.os.Bundle;

import app.shared.core.platform.permission.PermissionChecker2;
import com.zalnolin.scout.domain.model.notifications.BaseNotification;
import com.zalnolin.scout.domain.model.notifications.NotificationsFeed;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.background.NotificationsLoadedReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class NotificationPresenter extends DisposingPresenter<NotificationFragment> {
    private final ErrorHandler errorHandler;
    private final NotificationModel model;
    private final PermissionChecker2 permissions;
    private final ScoutNavigator navigation;

    public NotificationPresenter(ErrorHandler errorHandler,
                                 NotificationModel model,
                                 PermissionChecker2 permissions,
                                 ScoutNavigator navigation,
                                 NotificationFragment view) {
        super(view);
        this.errorHandler = errorHandler;
        this.model = model;
        this.permissions = permissions;
        this.navigation = navigation;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri data) {
        // showContent runs on subscription, before the status arrives. Status errors are swallowed
        // by StatusErrorIgnorer, so on failure the view stays in its content state and no feed is
        // loaded.
        Disposable disposable = this.model.getUserStatus()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        NotificationPresenter.this.getView().showContent();
                    }
                })
                .subscribe(new Consumer<UserStatus>() {
                    @Override
                    public final void accept(UserStatus userStatus) {
                        NotificationPresenter.this.handleUserStatus(userStatus);
                    }
                }, StatusErrorIgnorer.INSTANCE);
        // Registers the subscription with this presenter alongside all the others.
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the reminder state is rechecked each time the screen returns.
        // Signed-out users get no reminder change, and errors are dropped by ResumeErrorIgnorer.
        Disposable disposable = this.model.getUserStatus().subscribe(new Consumer<UserStatus>() {
            @Override
            public final void accept(UserStatus userStatus) {
                if (userStatus.getSignedIn()) {
                    NotificationPresenter.this.updatePermissionState();
                }
            }
        }, ResumeErrorIgnorer.INSTANCE);
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends the destroyed broadcast through the view's context after the base onDestroy has
        // run.
        getView().getContext().sendBroadcast(NotificationsLoadedReceiver.companion.createDestroyedIntent());
    }

    public void navigateToSignIn() {
        // Passes true to joinScreen and starts the resulting navigation.
        this.navigation.joinScreen(true).start();
    }

    public void onPermissionGranted() {
        this.getView().hideReminder();
    }

    public void reloadNotifications() {
        loadNotifications(true);
    }

    public void refreshNotifications() {
        loadNotifications(false);
    }

    public void openNotificationSettings() {
        this.navigation.logoutScreen().start();
    }

    /**
     * The single flag only decides whether showContent is called on subscribe: reloadNotifications
     * passes true, refreshNotifications passes false. Both paths restart the feed at page 1, and
     * both send errors to ErrorHandler tagged with the presenter name.
     */
    private final void loadNotifications(final boolean single) {
        Disposable disposable = this.model.reloadFirstPage()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        if (single) {
                            NotificationPresenter.this.getView().showContent();
                        }
                    }
                })
                .subscribe(new Consumer<NotificationsFeed>() {
                    @Override
                    public final void accept(NotificationsFeed it) {
                        // component1 and component2 split the feed into its notification list and
                        // its more-pages flag.
                        List notifications = it.component1();
                        boolean hasMoreOffers = it.component2();
                        NotificationPresenter.this.showNotificationsOrEmpty(notifications, hasMoreOffers);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        ErrorHandler errorHandler = NotificationPresenter.this.errorHandler;
                        String tag = NotificationPresenter.this.getName();
                        // handleError$default is the Kotlin default-argument bridge. Mask 4 sets
                        // bit 2, so the third parameter takes its default, and the null third
                        // argument is ignored.
                        ErrorHandler.handleError$default(errorHandler, tag, throwable, null, 4, null);
                    }
                });
        DisposablesKt.register(disposable, this);
    }

    public void loadMoreNotifications() {
        // Uses the model's current page without resetting it, and appends the results instead of
        // replacing the list. An empty page is still passed on to appendNotifications. A failed
        // request leaves the counter advanced.
        Disposable disposable = this.model.loadNextPage()
                .subscribe(new Consumer<NotificationsFeed>() {
                    @Override
                    public final void accept(NotificationsFeed it) {
                        List notifications = it.component1();
                        boolean hasMoreOffers = it.component2();
                        NotificationPresenter.this.addNotifications(notifications, hasMoreOffers);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        ErrorHandler errorHandler = NotificationPresenter.this.errorHandler;
                        String tag = NotificationPresenter.this.getName();
                        ErrorHandler.handleError$default(errorHandler, tag, throwable, null, 4, null);
                    }
                });
        DisposablesKt.register(disposable, this);
    }

    private final void addNotifications(List<? extends BaseNotification> notifications, boolean hasMoreOffers) {
        this.getView().appendNotifications(notifications, hasMoreOffers);
    }

    private final void showNotificationsOrEmpty(List<? extends BaseNotification> notifications, boolean hasMoreOffers) {
        // Only a non-empty page triggers mark-as-read. For example, a reload returning three items
        // fires mark-as-read, replaces the list and shows content. A reload returning zero items
        // shows the empty state and makes no mark-as-read call.
        if(!notifications.isEmpty()) {
            this.markNotificationsAsRead();
            this.getView().updateNotifications(notifications, hasMoreOffers);
            this.getView().showContent();
        } else {
            this.getView().showEmpty();
        }

    }

    private final void handleUserStatus(UserStatus status) {
        // A signed-out status leaves the loading state shown and makes no feed request.
        if(status.getSignedIn()) {
            this.loadNotifications(true);
        } else {
            this.getView().showLoading();
        }

    }

    private final void markNotificationsAsRead() {
        // Both the result and any error are discarded, but the subscription is still registered
        // with the presenter.
        Disposable disposable = this.model.markNotificationsAsRead()
                .subscribe(MarkReadResultIgnorer.INSTANCE, MarkReadErrorIgnorer.INSTANCE);
        DisposablesKt.register(disposable, this);
    }

    private final void updatePermissionState() {
        // isGranted() alone decides whether the reminder is shown. onPermissionGranted hides it
        // directly, without rechecking.
        if(this.permissions.isGranted()) {
            this.getView().hideReminder();
        } else {
            this.getView().showReminder();
        }

    }
}

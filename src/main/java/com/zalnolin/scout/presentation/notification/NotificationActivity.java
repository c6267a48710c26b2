/*
 * Hosts the notification screen as an MvpActivity. initialize() has NotificationInjector fill the
 * public notificationView and notificationPresenter fields, and getView() and getPresenter() then
 * return them. Both fields stay null until initialize() has run. The companion builds the explicit
 * Intent that starts this activity.
 */
package com.zalnolin.scout.presentation.notification;

import android.content.Context;
import android.content.Intent;

import app.presentation.base.MvpActivity;
import com.zalnolin.scout.presentation.notification.di.NotificationInjector;

public final class NotificationActivity extends MvpActivity<NotificationPresenter, NotificationFragment> {
    /**
     * Assigned from outside through NotificationActivityInjector, which is why it is public rather
     * than private.
     */
    public NotificationFragment notificationView;
    public NotificationPresenter notificationPresenter;
    /**
     * Created by the field initializer, so it already holds this activity before initialize() is
     * called.
     */
    private final NotificationInjector component = new NotificationInjector(this);

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public NotificationFragment getView() {
        return notificationView;
    }

    @Override
    public NotificationPresenter getPresenter() {
        return this.notificationPresenter;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Explicit intent naming this class, with no extras.
         */
        public Intent createIntent(Context context) {
            return new Intent(context, NotificationActivity.class);
        }

    }

    /**
     * Single shared instance, created once in the static block.
     */
    public static final NotificationActivity.Companion companion;

    static {
        companion = new NotificationActivity.Companion();
    }
}

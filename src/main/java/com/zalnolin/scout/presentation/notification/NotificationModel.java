/*
 * Wraps the user-status, feed and mark-as-read use cases for the notification screen and holds the
 * feed paging cursor. reloadFirstPage and loadNextPage share the page counter. Each call to either
 * one advances the counter by one.
 */
package com.zalnolin.scout.presentation.notification;

import com.zalnolin.scout.domain.model.notifications.NotificationsFeed;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.notifications.UnreadNotificationsUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Single;

public class NotificationModel {
    private final UserStatusUseCase getUserStatusUseCase;
    private final NotificationsFeedUseCase getNotificationsUseCase;
    private final UnreadNotificationsUseCase markNotificationsAsReadUseCase;
    /**
     * Page number for the next loadNextPage request. It starts at 1 and moves back only when
     * reloadFirstPage resets it.
     */
    private int page = 1;

    public NotificationModel(UserStatusUseCase getUserStatusUseCase,
                             NotificationsFeedUseCase getNotificationsUseCase,
                             UnreadNotificationsUseCase markNotificationsAsReadUseCase) {
        this.getUserStatusUseCase = getUserStatusUseCase;
        this.getNotificationsUseCase = getNotificationsUseCase;
        this.markNotificationsAsReadUseCase = markNotificationsAsReadUseCase;
    }

    public Single<NotificationsFeed> loadNextPage() {
        // Post-increment: the current page is requested, and the counter advances as soon as the
        // Single is built, before it is subscribed or completes.
        return this.getNotificationsUseCase.withPage(this.page++).execute();
    }

    public Single<NotificationsFeed> reloadFirstPage() {
        // Reset followed by post-increment. Page 1 is requested and page is left at 2, so the next
        // loadNextPage asks for page 2.
        this.page = 1;
        return this.getNotificationsUseCase.withPage(this.page++).execute();
    }

    public Single<UserStatus> getUserStatus() {
        return this.getUserStatusUseCase.execute();
    }

    public Single<Boolean> markNotificationsAsRead() {
        return this.markNotificationsAsReadUseCase.execute();
    }
}

package com.zalnolin.scout.presentation.home;

import com.zalnolin.scout.domain.model.notifications.BaseNotification;
import com.zalnolin.scout.domain.model.notifications.NotificationsFeed;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.presenter.AddToReadingListModel;

import app.filter.usecase.GetFilterCount;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.user.RegisterPushTokenUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import e.b.b_2;
import e.b.m;
import e.b.s.e_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Gathers the home screen's use cases. Each method hands back the use case's stream unchanged,
 * except hasNewNotifications, which maps the feed to a flag.
 */
public class HomeModel extends AddToReadingListModel {
    private final GetFilterCount howManyActiveFiltersUseCase;
    private final RegisterPushTokenUseCase registerTokenUseCase;
    private final UserStatusUseCase getUserStatusUseCase;
    private final NotificationsFeedUseCase getNotificationsUseCase;

    // Maps a feed to whether it holds at least one unread notification.
    static final class UnreadNotificationPredicate<T, R> implements e_2<NotificationsFeed, Boolean> {
        public static final UnreadNotificationPredicate INSTANCE = new UnreadNotificationPredicate();

        @Override
        public final Boolean a(NotificationsFeed notificationsFeed) {
            Iterable listOfNotifications = notificationsFeed.getListOfNotifications();
            Collection arrayList = new ArrayList();
            for (Object obj : listOfNotifications) {
                if (!((BaseNotification) obj).isRead()) {
                    arrayList.add(obj);
                }
            }
            // True when at least one notification has isRead() false. An empty feed gives false.
            return !arrayList.isEmpty();
        }
    }

    public HomeModel(GetFilterCount howManyActiveFiltersUseCase, UserStatusUseCase getUserStatusUseCase, NotificationsFeedUseCase getNotificationsUseCase, RegisterPushTokenUseCase registerTokenForPushNotificationsUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(addToReadingListUseCase);
        this.howManyActiveFiltersUseCase = howManyActiveFiltersUseCase;
        this.getUserStatusUseCase = getUserStatusUseCase;
        this.getNotificationsUseCase = getNotificationsUseCase;
        this.registerTokenUseCase = registerTokenForPushNotificationsUseCase;
    }

    public m<Boolean> hasNewNotifications() {
        // Only page 1 of the feed is checked, so unread items on later pages do not turn the
        // indicator on.
        m<Boolean> hasNew = this.getNotificationsUseCase.withPage(1).execute().z(UnreadNotificationPredicate.INSTANCE);
        return hasNew;
    }

    public m<UserStatus> getUserStatus() {
        return this.getUserStatusUseCase.execute();
    }

    public m<Integer> getActiveFiltersCount(FilteredScreen filteredScreen) {
        return this.howManyActiveFiltersUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public b_2 registerForPushNotifications() {
        return this.registerTokenUseCase.execute();
    }
}

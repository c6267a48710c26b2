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

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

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
    static final class UnreadNotificationPredicate<T, R> implements Function<NotificationsFeed, Boolean> {
        public static final UnreadNotificationPredicate INSTANCE = new UnreadNotificationPredicate();

        @Override
        public final Boolean apply(NotificationsFeed notificationsFeed) {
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

    public Single<Boolean> hasNewNotifications() {
        // Only page 1 of the feed is checked, so unread items on later pages do not turn the
        // indicator on.
        Single<Boolean> hasNew = this.getNotificationsUseCase.withPage(1).execute().map(UnreadNotificationPredicate.INSTANCE);
        return hasNew;
    }

    public Single<UserStatus> getUserStatus() {
        return this.getUserStatusUseCase.execute();
    }

    public Single<Integer> getActiveFiltersCount(FilteredScreen filteredScreen) {
        return this.howManyActiveFiltersUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public Completable registerForPushNotifications() {
        return this.registerTokenUseCase.execute();
    }
}

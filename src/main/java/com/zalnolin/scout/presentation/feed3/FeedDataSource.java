/*
 * Abstract source of feed data for FeedPresenter. Subclasses supply a full load through getFeed,
 * one more page through observeFeed, and a filter-change signal, while the user status comes from
 * the injected use case.
 */
package com.zalnolin.scout.presentation.feed3;

import androidx.annotation.NonNull;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public abstract class FeedDataSource {
    @NonNull private final UserStatusUseCase getUserStatusUseCase;

    public FeedDataSource (@NotNull UserStatusUseCase getUserStatusUseCase) {
        this.getUserStatusUseCase = getUserStatusUseCase;
    }

    public abstract Flowable<ScoutFeed> getFeed(boolean force);

    public abstract Single<Boolean> observeFiltersChanged();

    public Single<UserStatus> observeUserStatus() {
        return getUserStatusUseCase.execute();
    }

    public abstract Single<ScoutFeed> observeFeed();
}

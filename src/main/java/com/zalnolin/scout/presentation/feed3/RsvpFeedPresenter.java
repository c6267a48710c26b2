/*
 * Adds RSVP handling to a feed presenter. While the page is resumed, it is registered with the
 * RSVP receiver, turns a chosen RSVP into a write through EventFeedDataSource, and applies any
 * RSVP change it is told about to the matching feed item. A write shows the loading state; on
 * error it stops refreshing and offers a retry through the error handler, while on success nothing
 * happens in subscribeToCompletable. The user status is also pushed to the view once in onCreate.
 */
package com.zalnolin.scout.presentation.feed3;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;

import com.zalnolin.scout.presentation.error.ErrorWrapper;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public abstract class RsvpFeedPresenter<ViewType extends BaseFeedPage<?>> extends FeedPresenter<ViewType> implements RsvpReceiver.RsvpResultListener {
    @NonNull private final RsvpReceiver rsvpBroadcastReceiver;
    @NonNull private final EventFeedDataSource pageModel;
    @NonNull private final ErrorHandler errorHandler;

    public RsvpFeedPresenter(@NonNull RsvpReceiver rsvpActionUpdatesBroadcastReceiver,
                             @NonNull EventFeedDataSource pageModel, @NonNull ErrorHandler errorHandler, @NonNull ViewType view) {
        super(pageModel, errorHandler, view);
        this.rsvpBroadcastReceiver = rsvpActionUpdatesBroadcastReceiver;
        this.pageModel = pageModel;
        this.errorHandler = errorHandler;
    }

    @Override public void onCreate(@NotNull Bundle intentBundle, @NotNull Bundle savedInstanceState, @Nullable Uri uri) {
        super.onCreate(intentBundle, savedInstanceState, uri);
        Disposable subscription = pageModel.observeUserStatus().subscribe(
                userStatus -> getPresentedView().showUserStatus(userStatus),
                UserStatusErrorIgnorer.INSTANCE
        );
        DisposablesKt.register(subscription, this);
    }

    @Override public void onPause() {
        super.onPause();
        // Registration in onResume and unregistration here are paired, so RSVP events arrive only
        // between resume and pause.
        rsvpBroadcastReceiver.unregister(this.getContext());
    }

    @Override public void onResume() {
        super.onResume();
        rsvpBroadcastReceiver.register(this.getContext(), this);
    }

    @Override
    public void onRsvpChosen(long id, @NonNull Rsvp status) {
        // While a full feed load runs, isReachedEnd is true and the chosen RSVP is dropped without
        // a request.
        if (this.isReachedEnd()) return;

        Completable completable;
        switch (status) {
            case GOING:
                completable = pageModel.markGoing(id);
                break;
            case INTERESTED:
                completable = pageModel.markInterested(id);
                break;
            case CANT_GO:
                completable = pageModel.markCantGo(id);
                break;
            // Any other Rsvp value returns here without a request.
            default:
                Completable.complete();
                return; // other statuses are ignored
        }

        subscribeToCompletable(completable);
    }

    private void subscribeToCompletable(Completable completable) {
        Disposable subscription = completable
                .doOnSubscribe(__ -> getPresentedView().showLoadingState())
                .doOnError(__ -> getPresentedView().finishRefreshing())
                .subscribe(
                        NoOpAction.INSTANCE,
                        throwable -> showErrorSnackbar(throwable, completable)
                );

        DisposablesKt.register(subscription, this);
    }

    private void showErrorSnackbar(Throwable throwable, final Completable completable) {
        this.errorHandler.handleError(
                this.getName(),
                new ErrorWrapper(throwable.getMessage(), null),
                it -> {
                    subscribeToCompletable(completable);
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onAnyRsvpChanged(long id, @NonNull Rsvp status) {
        // Updates the matching item through the view and finishes refreshing; within this class, a
        // successful write's loading state ends only here.
        this.getPresentedView().updateRsvp(id, status);
        this.getPresentedView().finishRefreshing();
    }
}

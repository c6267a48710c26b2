/*
 * Drives a user list screen: onCreate unpacks the list kind and an id from the intent bundle, and
 * loadData picks the matching model stream and sends the result to the view as users, the empty
 * state or an error. Follow and unfollow build a Completable that updates the view on success or
 * failure, then run it through subscribeToFollowChange, which marks a refresh pending, reruns the
 * current search when done and offers a retry on error. A pending refresh makes navigateBack close
 * with result code 2. loadData must not run before onCreate has set displayUnit and itemId.
 */
package com.zalnolin.scout.presentation.user_list;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalnolin.scout.presentation.error.ErrorWrapper;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo;
import com.zalnolin.scout.domain.model.user_profile.UserListItem;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public class UserListPresenter extends DisposingPresenter<UserListView> implements FollowController {
    private final UserListModel model;
    private final UserListDisplayInfoPacker userListDisplayInfoPacker;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;

    /**
     * Which list to load; it is set only in onCreate, and loadData throws while it is still null.
     */
    private UserListDisplayInfo.Display displayUnit;
    /**
     * Profile or event id from the bundle, also set only in onCreate; the RSVP lists parse it as a
     * long.
     */
    private String itemId;
    /**
     * Set when a follow change is subscribed, or when a child screen returns code 2. navigateBack
     * then closes the screen with result code 2 instead of closing it with no result.
     */
    private boolean refreshPending;

    public UserListPresenter(UserListModel model, UserListDisplayInfoPacker userListDisplayInfoPacker,
                             ScoutNavigator navigation, ErrorHandler errorHandler, UserListView view) {
        super(view);

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(userListDisplayInfoPacker, "userListDisplayInfoPacker");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");

        this.model = model;
        this.userListDisplayInfoPacker = userListDisplayInfoPacker;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
    }

    /**
     * An empty search result shows the empty state. An empty loaded list goes to showUsers, which
     * shows the empty state too.
     */
    private void showFilteredUsers(List<UserListItem> users) {
        if (users.isEmpty()) {
            getPresentedView().showEmpty();
        } else {
            getPresentedView().hideProgress();
            getPresentedView().showUsers(users);
        }
    }

    /**
     * An empty list from a load is shown as the empty state, the same as for search results.
     */
    private void showUsers(List<UserListItem> users) {
        if (users.isEmpty()) {
            getPresentedView().showEmpty();
        } else {
            getPresentedView().hideProgress();
            getPresentedView().showUsers(users);
        }
    }

    private void showError(Throwable error) {
        // handleError$default is the Kotlin default-argument bridge: mask 4 sets bit 2, so the
        // third parameter, passed here as null, takes its default, while follow errors pass a
        // retry callback through handleError instead.
        ErrorHandler.handleError$default(this.errorHandler, getName(), error, null, 4, null);
    }

    /**
     * The error is wrapped with this presenter's name, and the retry callback holds the same
     * Completable, so a retry resubscribes it through subscribeToFollowChange and runs
     * startRefresh, the view hooks and the search refresh again.
     */
    private void showFollowError(final Throwable error, final io.reactivex.Completable retry) {
        // Retries the failed follow state change when the error's retry view is clicked.
        final class RetryFollowChange extends Lambda<Unit> implements kotlin.jvm.functions.Function1<View, Unit> {
            RetryFollowChange() {
                super(1);
            }

            public final void retry(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                subscribeToFollowChange(retry);
            }

            @Override
            public Unit invoke(View view) {
                retry(view);
                return Unit.INSTANCE;
            }
        }
        this.errorHandler.handleError(getName(),
                new ErrorWrapper(this.getName(), error),
                new RetryFollowChange());
    }

    /**
     * Private and called only from the confirmation dialog in unfollow. Success tells the view
     * onUserDeleted and failure onUserClicked for the id, the reverse pairing of follow; both
     * hooks sit inside the Completable, so a retry runs them again.
     */
    private void unfollowUser(final String userId) {
        final io.reactivex.Completable changeFollowState = this.model.unfollowUser(userId)
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        getPresentedView().onUserDeleted(userId);
                    }
                })
                .doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        getPresentedView().onUserClicked(userId);
                    }
                });
        // The string is only the message of the exception thrown if the built chain is null.
        Intrinsics.checkNotNullExpressionValue(changeFollowState, "model.unFollowUser(userI\u2026.markAsFollowed(userId) }");
        subscribeToFollowChange(changeFollowState);
    }

    /**
     * Shared by follow, unfollowUser and the retry callback. On each subscription doOnSubscribe
     * calls startRefresh, so even a change that fails marks a refresh pending; doFinally runs
     * after completion, error or disposal. The subscription is registered with this presenter.
     */
    private void subscribeToFollowChange(final io.reactivex.Completable changeFollowState) {
        DisposablesKt.register(changeFollowState
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public final void accept(io.reactivex.disposables.Disposable disposable) {
                        startRefresh();
                    }
                })
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        // Reloads the list through the search path with whatever query the view
                        // holds when the change ends, rather than through loadData.
                        filterUsers(getPresentedView().getSearchQuery());
                    }
                })
                .subscribe(NoOpAction.instance, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        showFollowError(it, changeFollowState);
                    }
                }), this);
    }

    /**
     * Like the going and interested loaders, this parses itemId with Long.parseLong, which throws
     * NumberFormatException for a non-numeric id before any subscription is made.
     */
    private void loadCantGoUsers(String itemId, boolean showProgress) {
        subscribeToUsers(model.rsvpedUsers(Long.parseLong(itemId), Rsvp.CANT_GO), showProgress);
    }

    // Default-argument bridge for loadData: showProgress defaults to true.
    public static void loadData$default(UserListPresenter userListPresenter, boolean showProgress, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadData");
        }
        // Bit 0 of the mask marks showProgress as omitted: mask 1 gives 1 & 1 = 1, so a passed
        // false is replaced by true and loadData(true) runs.
        if ((mask & 1) != 0) {
            showProgress = true;
        }
        userListPresenter.loadData(showProgress);
    }

    /**
     * The follower and following lists pass itemId to the model as a string, unlike the three RSVP
     * lists.
     */
    private void loadFollowers(String itemId, boolean showProgress) {
        subscribeToUsers(model.followerUsers(itemId), showProgress);
    }

    private void loadFollowing(String itemId, boolean showProgress) {
        subscribeToUsers(model.followedUsers(itemId), showProgress);
    }

    private void loadGoingUsers(String itemId, boolean showProgress) {
        subscribeToUsers(model.rsvpedUsers(Long.parseLong(itemId), Rsvp.GOING), showProgress);
    }

    private void loadInterestedUsers(String itemId, boolean showProgress) {
        subscribeToUsers(this.model.rsvpedUsers(Long.parseLong(itemId), Rsvp.INTERESTED), showProgress);
    }

    /**
     * Common sink for all five loaders. With showProgress true, doOnSubscribe calls showContent
     * before the result arrives; the list then goes to showUsers, and a failure goes to showError
     * with no retry. The subscription is registered with this presenter.
     */
    private void subscribeToUsers(Single<List<UserListItem>> userProfilesStream, final boolean showProgress) {
        DisposablesKt.register(userProfilesStream
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public final void accept(io.reactivex.disposables.Disposable it) {
                        if (showProgress) {
                            getPresentedView().showContent();
                        }
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<List<UserListItem>>() {
                    @Override
                    public final void accept(List<UserListItem> users) {
                        Intrinsics.checkNotNullExpressionValue(users, "users");
                        showUsers(users);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        showError(it);
                    }
                }), this);
    }

    /**
     * Runs on each follow-change subscription. Nothing in this class sets refreshPending back to
     * false, so once set it stays true for the presenter's life.
     */
    private void startRefresh() {
        this.refreshPending = true;
        getPresentedView().showContent();
    }

    @Override
    public void onCreate(Bundle bundle, Bundle savedInstanceState, Uri uri) {
        // Both bundles are rejected if null.
        Intrinsics.checkNotNullParameter(bundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // Both fields must be set here, before loadData, which throws if either is still null.
        UserListDisplayInfo data = this.userListDisplayInfoPacker.fromBundle(bundle);
        this.displayUnit = data.getDisplay();
        this.itemId = data.getProfileId();
        getPresentedView().showListType(data.getDisplay());
        // Mask 1 replaces the passed false with true, so the first load calls showContent on
        // subscribe.
        loadData$default(this, false, 1, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 122 with result code 2 reloads the list; refreshPending is then set so
        // that navigateBack also finishes this screen with result code 2.
        if (requestCode == 122 && resultCode == 2) {
            loadData$default(this, false, 1, null);
            this.refreshPending = true;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the back press, so navigateBack decides whether the screen closes with
        // a result or without one.
        navigateBack();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresentedView().clearSearchListener();
    }

    /**
     * closeScreen is called only when no refresh is pending. Otherwise finishWithResultCode sets
     * the result code 2 and closes the screen.
     */
    public void navigateBack() {
        if (this.refreshPending) {
            this.navigation.finishWithResultCode(2);
        } else {
            this.navigation.closeScreen();
        }
    }

    /**
     * Unlike unfollow, this runs at once with no confirmation dialog. Success calls onUserClicked
     * and failure onUserDeleted for the id, and the chain then goes through
     * subscribeToFollowChange.
     */
    @Override
    public void follow(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        final io.reactivex.Completable changeFollowState = this.model.followUser(userId)
                .doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        getPresentedView().onUserClicked(userId);
                    }
                })
                .doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        getPresentedView().onUserDeleted(userId);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(changeFollowState, "model.followUser(userId)\u2026nMarkAsFollowed(userId) }");
        subscribeToFollowChange(changeFollowState);
    }

    /**
     * Goes through the default bridge with mask 1, so it reloads with showProgress true, while
     * reloadUsers passes false and skips the showContent call.
     */
    public void onRefresh() {
        loadData$default(this, false, 1, null);
    }

    public final void loadData(boolean showProgress) {
        // The field is read into a local once; a null display means onCreate has not run, and
        // throwUninitializedPropertyAccessException throws, so the throw null after it is never
        // reached.
        UserListDisplayInfo.Display display = this.displayUnit;
        if (display == null) {
            Intrinsics.throwUninitializedPropertyAccessException("display");
            throw null;
        }
        // Each case rereads itemId and throws the same way if it is null; a display value not
        // listed here returns without loading, which leaves the view unchanged.
        switch (display) {
            case FOLLOWERS:
                String itemId = this.itemId;
                if (itemId != null) {
                    loadFollowers(itemId, showProgress);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemId");
                    throw null;
                }
                break;
            case FOLLOWING:
                String itemId2 = this.itemId;
                if (itemId2 != null) {
                    loadFollowing(itemId2, showProgress);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemId");
                    throw null;
                }
                break;
            case GOING:
                String itemId3 = this.itemId;
                if (itemId3 != null) {
                    loadGoingUsers(itemId3, showProgress);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemId");
                    throw null;
                }
                break;
            case INTERESTED:
                String itemId4 = this.itemId;
                if (itemId4 != null) {
                    loadInterestedUsers(itemId4, showProgress);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemId");
                    throw null;
                }
                break;
            case CANT_GO:
                String itemId5 = this.itemId;
                if (itemId5 != null) {
                    loadCantGoUsers(itemId5, showProgress);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemId");
                    throw null;
                }
                break;
            default:
                return;
        }
    }

    public void reloadUsers() {
        loadData(false);
    }

    /**
     * This only shows a confirmation dialog; the request is made from the dialog callback, which
     * needs a non-null DialogInterface and ignores the which value.
     */
    @Override
    public void unfollow(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Unfollows the user once the confirmation dialog is accepted.
        final class ConfirmUnfollow extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
            ConfirmUnfollow() {
                super(2);
            }

            @Override
            public Unit invoke(DialogInterface dialogInterface, Integer which) {
                confirm(dialogInterface, which.intValue());
                return Unit.INSTANCE;
            }

            public final void confirm(DialogInterface dialogInterface, int which) {
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                unfollowUser(userId);
            }
        }
        getPresentedView().showConfirmDialog(new ConfirmUnfollow());
    }

    /**
     * Results go through showFilteredUsers, so an empty search shows the empty state, and errors
     * go to showError. No progress is shown here, and the method always returns true.
     * subscribeToFollowChange calls it with the view's current query after each follow change.
     */
    public boolean filterUsers(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        DisposablesKt.register(model.searchUsers(query).subscribe(new io.reactivex.functions.Consumer<List<UserListItem>>() {
            @Override
            public final void accept(List<UserListItem> users) {
                Intrinsics.checkNotNullExpressionValue(users, "users");
                showFilteredUsers(users);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            public final void accept(Throwable it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                showError(it);
            }
        }), this);
        return true;
    }
}

/*
 * Drives the user profile screen. It takes a user id or a ready profile from the launch intent,
 * loads the profile through the model, pushes it to the view, and uses the signed-in user's status
 * to decide whether follow controls appear. Follow and unfollow requests are chained with a
 * profile reload, and their errors offer a retry. The shouldRefresh flag records changes made here
 * or reported by child screens, so leaving the screen sends a change result back to the caller.
 * The rsvp, more actions and post retry receivers are registered only between onResume and
 * onPause.
 */
package com.zalnolin.scout.presentation.user_profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.presenter.BaseContentPresenter;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.ui.RetryPostsReceiver;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.navigation.ActivityStarter;

public class UserProfilePresenter extends BaseContentPresenter<UserProfileView> implements MoreActionsPressedReceiver.MoreActionsPressedListener, RetryPostsReceiver.RetryPostsClickedListener, RsvpReceiver.RsvpResultListener {
    public static final String USER_ID_KEY = "userIdKey";
    public static final String USER_PROFILE_KEY = "userProfileKey";
    /**
     * Sentinel meaning no id came in the intent; when readIntentExtras sees it, it falls back to
     * the profile extra.
     */
    private static final String UNDEFINED_ID = "-1";
    /**
     * The request codes let onActivityResult tell apart results from the user list, content and
     * editor screens.
     */
    private static final int REQUEST_USER_LIST = 12;
    private static final int REQUEST_CONTENT = 2525;
    private static final int REQUEST_EDIT_PROFILE = 2435;
    /**
     * RESULT_OK has the same value as Android's Activity.RESULT_OK. RESULT_CHANGE_DATA is what
     * child screens return after changing something, and this screen returns it in turn when
     * shouldRefresh is set.
     */
    private static final int RESULT_OK = -1;
    private static final int RESULT_CHANGE_DATA = 2;
    @NonNull
    private final UserProfileModel model;
    @NonNull
    private final UserProfileParcelPacker userProfileParcelPacker;
    @NonNull
    private final ScoutNavigator navigation;
    @NonNull
    private final ErrorHandler errorHandler;
    @NonNull
    private final RsvpReceiver rsvpReceiver;
    @NonNull
    private final MoreActionsPressedReceiver moreActionsReceiver;
    @NonNull
    private final RetryPostsReceiver retryReceiver;

    /**
     * Holds the id to load; it keeps the sentinel only until readIntentExtras runs.
     */
    @NonNull
    private String userId = UNDEFINED_ID;
    /**
     * Starts as the empty profile so the field is never null; isEmpty then stands for "nothing
     * loaded yet".
     */
    @NonNull
    private UserProfile userProfile = UserProfile.Companion.empty();

    /**
     * Once set, it is never cleared here, so it stays true until the screen closes.
     */
    private boolean shouldRefresh = false;

    public UserProfilePresenter(
            @NonNull UserProfileModel model,
            @NonNull UserProfileParcelPacker userProfileParcelPacker,
            @NonNull ScoutNavigator navigation,
            @NonNull ErrorHandler errorHandler,
            @NonNull RsvpReceiver rsvpActionUpdatesBroadcastReceiver,
            @NonNull MoreActionsPressedReceiver moreActionsButtonPressedBroadcastReceiver,
            @NonNull RetryPostsReceiver retryPostsClickedBroadcastReceiver,
            @NonNull MoreActionReceiver moreActionSelectedBroadcastReceiver,
            @NonNull UserProfileView view
    ) {
        super(model, errorHandler, moreActionSelectedBroadcastReceiver, view);
        this.model = model;
        this.userProfileParcelPacker = userProfileParcelPacker;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
        this.rsvpReceiver = rsvpActionUpdatesBroadcastReceiver;
        this.moreActionsReceiver = moreActionsButtonPressedBroadcastReceiver;
        this.retryReceiver = retryPostsClickedBroadcastReceiver;
    }

    @Override
    public void onRetryClicked() {
        refreshProfile();
    }

    @Override
    public void onCreate(@NonNull Bundle intentBundle,
                         @NonNull Bundle savedInstanceState,
                         @Nullable Uri deepLink) {
        // Has to run first, because both branches below depend on the fields it sets.
        readIntentExtras(intentBundle);
        // Launched with only an id, the profile is still empty, so a full load renders it.
        // Launched with a profile, that profile is shown at once and then reloaded in the
        // background.
        if (userProfile.isEmpty()) {
            loadUserProfile(userId);
        } else {
            getPresentedView().renderProfile(userProfile);
            reloadProfile();
        }
    }

    private void readIntentExtras(Bundle intentBundle) {
        // getString with a default returns the sentinel when the id key is absent.
        userId = intentBundle.getString(USER_ID_KEY, UNDEFINED_ID);

        if (UNDEFINED_ID.equals(userId)) {
            // Reached only without an id extra; a missing profile extra becomes the empty profile,
            // so getId and isEmpty can still be called.
            userProfile = intentBundle.getParcelable(USER_PROFILE_KEY);
            if (userProfile == null) {
                userProfile = UserProfile.Companion.empty();
            }
            userId = userProfile.getId();

            if (userProfile.isEmpty()) {
                // With neither extra usable, creation fails instead of loading the sentinel id.
                throw new IllegalStateException("UserID or UserProfile must be provided");
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The editor sends the edited profile back in its extras, and it is rendered directly
        // without fetching it again.
        if (requestCode == REQUEST_EDIT_PROFILE && resultCode == RESULT_OK && data != null) {
            userProfile = userProfileParcelPacker.fromBundle(Objects.requireNonNull(data.getExtras()));
            getPresentedView().renderProfile(userProfile);
        } else if ((requestCode == REQUEST_USER_LIST || requestCode == REQUEST_CONTENT) && resultCode == RESULT_CHANGE_DATA) {
            markProfileChanged();
            refreshProfile();
        }
    }

    @Override
    public boolean onBackPressed() {
        navigateBack();
        // Returning true marks the back press as handled here, so the screen closes through
        // navigateBack with its result code.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so the receivers deliver events
        // only while the screen is resumed.
        rsvpReceiver.unregister(getContext());
        moreActionsReceiver.unregister(getContext());
        retryReceiver.unregister(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        rsvpReceiver.register(getContext(), this);
        moreActionsReceiver.register(getContext(), this);
        retryReceiver.register(getContext(), this);
    }

    @SuppressWarnings("unused")
    public void followUser(@NonNull String userId) {
        // If the request fails, the view is set back to unfollowed so the shown state reverts.
        io.reactivex.Completable update = model.followUser(userId)
                .doOnError(throwable -> getPresentedView().markUnfollowed());

        followUserAction(update);
    }

    @SuppressWarnings("unused")
    public void unfollowUser(@NonNull String userId) {
        // If the request fails, the view is set back to followed so the shown state reverts.
        io.reactivex.Completable update = model.unfollowUser(userId)
                .doOnError(throwable -> getPresentedView().markFollowed());

        followUserAction(update);
    }

    @SuppressWarnings("unused")
    public void navigateBack() {
        // With the flag set, the caller receives RESULT_CHANGE_DATA and can reload; otherwise the
        // screen just finishes.
        if (shouldRefresh) {
            navigation.finishWithResultCode(RESULT_CHANGE_DATA);
        } else {
            navigation.finishScreen();
        }
    }

    @SuppressWarnings("unused")
    public void openEditor() {
        // The current profile goes to the editor under the packer's key; the edited copy comes
        // back in onActivityResult under REQUEST_EDIT_PROFILE.
        navigation.profileEditScreen(userProfileParcelPacker.toBundle(userProfile))
                .startForResult(REQUEST_EDIT_PROFILE);
    }

    @SuppressWarnings("unused")
    public void openFollowersList() {
        // Both lists share one request code, so a change reported by either one triggers the same
        // refresh.
        startUserList(navigation.userListScreen(userId, UserListDisplayInfo.Display.FOLLOWERS));
    }

    @SuppressWarnings("unused")
    public void openFollowingList() {
        startUserList(navigation.userListScreen(userId, UserListDisplayInfo.Display.FOLLOWING));
    }

    private void startUserList(ActivityStarter userListIntent) {
        userListIntent.startForResult(REQUEST_USER_LIST);
    }

    private void markProfileChanged() {
        shouldRefresh = true;
    }

    private void loadUserProfile(@NonNull String userId) {
        // First load: each emitted profile is fully rendered, and a failure goes to the error
        // handler.
        io.reactivex.disposables.Disposable disposable = model.getUserProfile(userId)
                .subscribe(
                        user -> applyProfile(user),
                        // Leaves the retry action at its default
                        throwable -> ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null)
                );
        DisposablesKt.register(disposable, this);
    }

    private void reloadProfile() {
        // Background reload after the intent's profile has been shown; failures are dropped so the
        // profile already on screen stays.
        io.reactivex.disposables.Disposable disposable = model.getUserProfile(userId).subscribe(
                this::applyUpdatedProfile,
                ProfileLoadErrorIgnorer.INSTANCE
        );
        DisposablesKt.register(disposable, this);
    }

    private void refreshProfile() {
        // The same fetch as reloadProfile, used after retry clicks and changes reported by child
        // screens; errors are dropped here too.
        io.reactivex.disposables.Disposable disposable = model.getUserProfile(userId).subscribe(
                this::applyUpdatedProfile,
                ProfileRefreshErrorIgnorer.INSTANCE
        );
        DisposablesKt.register(disposable, this);
    }

    /**
     * Used for the first load and calls renderProfile; later updates go through
     * applyUpdatedProfile, which calls bindProfile instead.
     */
    private void applyProfile(UserProfile t) {
        userProfile = t;

        getPresentedView().renderProfile(userProfile);

        // Status is checked again after every emitted profile, so follow controls follow the
        // latest profile.
        loadUserStatus(userProfile);
    }

    private void applyUpdatedProfile(UserProfile t) {
        userProfile = t;

        getPresentedView().bindProfile(userProfile);

        loadUserStatus(userProfile);
    }

    private void loadUserStatus(UserProfile profile) {
        // The profile is passed in, so the status callback uses the profile it was started for
        // even if a newer one has arrived since.
        io.reactivex.disposables.Disposable disposable = model.getUserStatus()
                .subscribe(
                        userStatus -> showFollowAction(userStatus, profile),
                        UserStatusErrorIgnorer.INSTANCE
                );
        DisposablesKt.register(disposable, this);
    }

    private void showFollowAction(UserStatus userStatus, UserProfile userProfile) {
        // Follow controls are bound only when the profile belongs to another user and the
        // signed-in user is verified. Viewing one's own profile, or being unverified, leaves them
        // unbound.
        if (!userProfile.getCurrentUser() && userStatus.getVerified()) {
            getPresentedView().bindFollowState(userProfile);
        }
    }

    @Override
    public void onMoreActionsPressed(final long id, @NonNull final String shareUrl) {
        // Opens the report dialog for the pressed item's id.
        getPresentedView().showReportDialog(id);
    }

    @Override
    public void onRsvpChosen(final long id, @NonNull Rsvp status) {
        // Any rsvp choice marks the screen as changed, so navigateBack later returns
        // RESULT_CHANGE_DATA.
        markProfileChanged();
    }

    @Override
    public void onAnyRsvpChanged(final long id, @NonNull Rsvp status) {
        // Nothing to do
    }

    private void showErrorWithRetry(Throwable t, io.reactivex.Completable retryAction) {
        // The original follow or unfollow Completable is wrapped in the retry action, so a retry
        // sends the same request again.
        errorHandler.handleError(getName(), t, new RetryAction(retryAction));
    }

    private void followUserAction(io.reactivex.Completable followUserAction) {
        // The request runs first, then the profile is fetched again. Subscribing marks the screen
        // as changed, even if the request later fails, and disables the button. doFinally
        // re-enables it with the id of the profile held at that moment, after success, error or
        // disposal. For a failed follow: followUser's doOnError reverts the button, an error with
        // retry is shown, and the button is enabled again.
        io.reactivex.disposables.Disposable followAction = followUserAction
                .andThen(model.getUserProfile(userId))
                .doOnSubscribe(subscription -> markProfileChanged())
                .doOnSubscribe(subscription -> getPresentedView().disableFollowButton())
                .doFinally(() -> getPresentedView().enableFollow(userProfile.getId()))
                .subscribe(
                        profile -> applyUpdatedProfile(profile),
                        throwable -> showErrorWithRetry(throwable, followUserAction)
                );
        DisposablesKt.register(followAction, this);
    }

    /**
     * Retry callback for the error handler; it implements Kotlin's one-argument function type so
     * Kotlin code can call it with the clicked view.
     */
    private class RetryAction extends Lambda<Unit> implements Function1<View, Unit> {
        @NonNull
        private final io.reactivex.Completable retryAction;

        RetryAction(@NonNull io.reactivex.Completable retryAction) {
            // Declares an arity of one to the Kotlin lambda runtime, matching Function1.
            super(1);
            this.retryAction = retryAction;
        }

        @Override
        public Unit invoke(@NonNull View it) {
            // A retry runs the whole chain again with the stored request, including the profile
            // reload and the button handling.
            followUserAction(retryAction);
            return Unit.INSTANCE;
        }
    }
}

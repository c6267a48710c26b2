/*
 * Hosts the user profile screen. Initialization fills the public view and presenter fields through
 * the injector, and the base activity then obtains them through the two getters. The nested
 * factory builds launch intents that carry either a user id or a whole profile, under the keys the
 * presenter reads when it is created.
 */
package com.zalnolin.scout.presentation.user_profile;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.user_profile.di.UserProfileInjector;

public final class UserProfileActivity extends BaseActivity<UserProfilePresenter, UserProfileView> {
    /**
     * Created with this activity at construction, so it is ready before initialize runs.
     */
    private final UserProfileInjector injector = new UserProfileInjector(this);

    public UserProfileView userProfileView;
    public UserProfilePresenter userProfilePresenter;

    /**
     * One shared instance; the private constructor keeps other code from creating more.
     */
    public static final IntentFactory intentFactory = new IntentFactory();

    @Override
    public void initialize() {
        // The getters return whatever injection stored, so this has to run before the base
        // activity asks for the view or the presenter.
        injector.inject(this);
    }

    @NonNull
    @Override
    public UserProfileView getView() {
        return userProfileView;
    }

    @Override
    public UserProfilePresenter getPresenter() {
        return userProfilePresenter;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        @NonNull
        public Intent createIntentWithUserId(@NonNull Context context, @NonNull String userId) {
            // When an id extra is present, the presenter loads the profile itself and never reads
            // a profile extra.
            return new Intent(context, UserProfileActivity.class).putExtra(UserProfilePresenter.USER_ID_KEY, userId);
        }

        @NonNull
        public Intent createIntentWithProfile(@NonNull Context context, @NonNull UserProfile userProfile) {
            // With no id extra, the presenter shows this profile at once and then reloads it by
            // its id.
            return new Intent(context, UserProfileActivity.class).putExtra(UserProfilePresenter.USER_PROFILE_KEY, userProfile);
        }
    }
}

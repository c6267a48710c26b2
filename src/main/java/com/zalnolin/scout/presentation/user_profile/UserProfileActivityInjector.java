/*
 * Writes the injected view and presenter into the activity's public fields, which the activity's
 * getters then return.
 */
package com.zalnolin.scout.presentation.user_profile;

public final class UserProfileActivityInjector {

    public static void setView(UserProfileActivity target, UserProfileView view) {
        target.userProfileView = view;
    }

    public static void setPresenter(UserProfileActivity target, UserProfilePresenter presenter) {
        target.userProfilePresenter = presenter;
    }
}

/*
 * Writes a user profile into a bundle and reads it back under one fixed key; it is used for tab
 * arguments and for the data sent to and returned from the profile editor.
 */
package com.zalnolin.scout.presentation.user_profile;

import androidx.annotation.NonNull;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;

public class UserProfileParcelPacker extends ParcelableBundler<UserProfile> {

    @NonNull
    private final String profileKey;

    public UserProfileParcelPacker() {
        // Writing and reading use the same key, so a bundle can only be read back by this class.
        profileKey = "user_profile_extra";
    }

    @NonNull
    @Override
    public String getKey() {
        return profileKey;
    }
}

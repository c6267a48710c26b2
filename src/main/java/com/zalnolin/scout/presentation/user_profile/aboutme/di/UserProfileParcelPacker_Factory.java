/*
 * Supplies the UserProfileParcelPacker that the presenter uses to read the profile from the intent
 * bundle, taking it from the module and refusing null.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme.di;

import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileParcelPacker_Factory implements Factory<UserProfileParcelPacker> {
    private final AboutMeModule module;

    public UserProfileParcelPacker_Factory(AboutMeModule module) {
        this.module = module;
    }

    public static Factory<UserProfileParcelPacker> create(AboutMeModule module) {
        return new UserProfileParcelPacker_Factory(module);
    }

    @Override
    public UserProfileParcelPacker get() {
        // The module builds a new packer on each call; the component's DoubleCheck wrapper keeps
        // one per component.
        return Preconditions.checkNotNull(module.provideUserProfileParcelPacker(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

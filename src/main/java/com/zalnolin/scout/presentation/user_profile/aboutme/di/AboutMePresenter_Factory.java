/*
 * Builds an AboutMePresenter on demand by taking a view and a parcel packer from their providers
 * and passing both to the module. The component wraps this factory in DoubleCheck, so get runs at
 * most once per component.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme.di;

import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMePresenter;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutMePresenter_Factory implements Factory<AboutMePresenter> {
    private final AboutMeModule module;
    private final Provider<AboutMeView> aboutMeViewProvider;
    private final Provider<UserProfileParcelPacker> parcelPackerProvider;

    public AboutMePresenter_Factory(AboutMeModule module, Provider<AboutMeView> aboutMeViewProvider,
            Provider<UserProfileParcelPacker> parcelPackerProvider) {
        this.module = module;
        this.aboutMeViewProvider = aboutMeViewProvider;
        this.parcelPackerProvider = parcelPackerProvider;
    }

    public static Factory<AboutMePresenter> create(AboutMeModule module,
            Provider<AboutMeView> aboutMeViewProvider,
            Provider<UserProfileParcelPacker> parcelPackerProvider) {
        return new AboutMePresenter_Factory(module, aboutMeViewProvider, parcelPackerProvider);
    }

    @Override
    public AboutMePresenter get() {
        // Both providers are read on every call, view first. A null from the module fails the
        // check with the message below instead of reaching the fragment.
        return Preconditions.checkNotNull(
                module.provideAboutMePresenter(aboutMeViewProvider.get(), parcelPackerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

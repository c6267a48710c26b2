/*
 * Supplies the about-me objects by constructing them directly. The view gets the history adapter,
 * and the presenter gets the view plus a parcel packer.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme.di;

import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeFragment;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMePresenter;
import com.zalnolin.scout.presentation.user_profile.aboutme.AboutMeView;
import com.zalnolin.scout.presentation.user_profile.aboutme.ScoutingHistoryAdapter;

public class AboutMeModule {

    public AboutMeModule(AboutMeFragment fragment) {
    }

    /**
     * Package-private like every provider here except provideAboutMePresenter; the factories in
     * this package call them.
     */
    AboutMeView provideAboutMeView(ScoutingHistoryAdapter scoutingHistoryAdapter) {
        return new AboutMeView(scoutingHistoryAdapter);
    }

    /**
     * Receives the same view instance the fragment gets, because the component wraps the view
     * provider in DoubleCheck.
     */
    public AboutMePresenter provideAboutMePresenter(AboutMeView directView, UserProfileParcelPacker userProfileParcelPacker) {
        return new AboutMePresenter(directView, userProfileParcelPacker);
    }

    UserProfileParcelPacker provideUserProfileParcelPacker() {
        return new UserProfileParcelPacker();
    }

    ScoutingHistoryAdapter provideScoutingHistoryAdapter() {
        return new ScoutingHistoryAdapter();
    }
}

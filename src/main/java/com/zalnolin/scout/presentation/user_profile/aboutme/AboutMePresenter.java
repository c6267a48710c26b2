/*
 * Reads a user profile from the intent bundle when the screen is created, then either fills each
 * section of the view or shows the empty state. Lists are joined into comma-separated text before
 * they reach the view, except scouting history, which is passed on as a list.
 */
package com.zalnolin.scout.presentation.user_profile.aboutme;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class AboutMePresenter extends DisposingPresenter<AboutMeView> {
    private final UserProfileParcelPacker parcelPacker;

    public AboutMePresenter(AboutMeView directView, UserProfileParcelPacker userProfileParcelPacker) {
        super(directView);
        Intrinsics.checkNotNullParameter(directView, "view");
        Intrinsics.checkNotNullParameter(userProfileParcelPacker, "userProfileParcelPacker");
        this.parcelPacker = userProfileParcelPacker;
    }

    private void renderProfile(UserProfile userProfile) {
        getPresentedView().setAbout(userProfile.getAbout());
        // joinToString uses separator ", ", no prefix or postfix, and limit -1, so nothing is
        // truncated: ["English", "French"] becomes "English, French". An empty list becomes "",
        // and the view hides that section.
        getPresentedView().setLanguages(CollectionsKt.joinToString(userProfile.getLanguages(), ", ", "", "", -1, "...", null));
        getPresentedView().setScoutingHistory(userProfile.getScoutingHistory());
        getPresentedView().setScoutingInterests(CollectionsKt.joinToString(userProfile.getScoutingInterests(), ", ", "", "", -1, "...", null));
        getPresentedView().setOrganisation(userProfile.getOrganisation());
        getPresentedView().setOther(userProfile.getOther());
        // Switches to the content page only after every section has been set.
        getPresentedView().showContent();
    }

    /**
     * True when at least one of the six fields is non-empty; a profile whose texts and lists are
     * all empty gives false.
     */
    private boolean hasAnyContent(UserProfile userProfile) {
        return userProfile.getAbout().length() > 0 || !userProfile.getLanguages().isEmpty()
                || !userProfile.getScoutingHistory().isEmpty() || !userProfile.getScoutingInterests().isEmpty()
                || userProfile.getOrganisation().length() > 0
                || userProfile.getOther().length() > 0;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        // Both bundles must be non-null.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        UserProfile userProfile = this.parcelPacker.fromBundle(intentBundle);
        if (hasAnyContent(userProfile)) {
            renderProfile(userProfile);
        } else {
            getPresentedView().showEmpty();
        }
    }
}

/*
 * Static setters that write the activity's public presenter and view fields directly, without null
 * checks.
 */
package com.zalnolin.scout.presentation.about_scouting;

// Sets the injected fields of AboutScoutingActivity.
public final class AboutScoutingActivityMembersInjector {

    public static void setPresenter(AboutScoutingActivity activity, AboutScoutingPresenter presenter) {
        activity.aboutScoutingPresenter = presenter;
    }

    public static void setView(AboutScoutingActivity activity, AboutScoutingView view) {
        activity.aboutScoutingView = view;
    }

}

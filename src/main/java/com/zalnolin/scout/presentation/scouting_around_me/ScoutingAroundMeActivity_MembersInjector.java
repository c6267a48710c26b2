/*
 * Static helpers that assign a presenter or a view directly into the activity's public fields,
 * with no check of the values passed in.
 */
package com.zalnolin.scout.presentation.scouting_around_me;

public final class ScoutingAroundMeActivity_MembersInjector {

	public static void injectScoutingAroundMePresenter(ScoutingAroundMeActivity activity,
			ScoutingAroundMePresenter scoutingAroundMePresenter) {
		activity.scoutingAroundMePresenter = scoutingAroundMePresenter;
	}

	public static void injectScoutingAroundMeView(ScoutingAroundMeActivity activity,
			ScoutingAroundMeView scoutingAroundMeView) {
		activity.scoutingAroundMeView = scoutingAroundMeView;
	}
}

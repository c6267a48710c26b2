/*
 * Activity for the scouting-around-me screen. Its injector fills the public presenter and view
 * fields during initialize, and getView and getPresenter then return them, so both are null until
 * initialize has run. The companion builds the Intent that launches the screen.
 */
package com.zalnolin.scout.presentation.scouting_around_me;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.scouting_around_me.injection.ScoutingAroundMeInjector;

public final class ScoutingAroundMeActivity extends BaseActivity<ScoutingAroundMePresenter, ScoutingAroundMeView> {

	public static final Companion Companion = new Companion();
	public ScoutingAroundMePresenter scoutingAroundMePresenter;
	public ScoutingAroundMeView scoutingAroundMeView;
	/**
	 * The injector is created with this activity at construction, but it only fills fields when
	 * initialize calls inject.
	 */
	private final ScoutingAroundMeInjector scoutingAroundMeInjector = new ScoutingAroundMeInjector(this);

	@Override
	public void initialize() {
		scoutingAroundMeInjector.inject(this);
	}

	@Override
	public ScoutingAroundMeView getView() {
		return scoutingAroundMeView;
	}

	@Override
	public ScoutingAroundMePresenter getPresenter() {
		return scoutingAroundMePresenter;
	}

	public static final class Companion {

		private Companion() {
		}

		/**
		 * The Intent targets this activity class and carries no extras.
		 */
		public final Intent createIntent(Context context) {
			return new Intent(context, ScoutingAroundMeActivity.class);
		}
	}
}

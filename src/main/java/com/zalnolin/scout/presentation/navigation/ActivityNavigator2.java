/*
 * An ActivityStarter built over the given activity with a new empty Intent, whose start,
 * startAndFinish and startForResult overrides all do nothing when called.
 */
package com.zalnolin.scout.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import app.ui.navigation.ActivityStarter;

public final class ActivityNavigator2 extends ActivityStarter {

    @Override
    public void start() {

    }

    @Override
    public void startAndFinish() {

    }

    @Override
    public void startForResult(int requestCode) {

    }

    public ActivityNavigator2(Activity activity) {
        super(activity, new Intent());
    }
}

package org.scout.android.details;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalnolin.scout.presentation.navigation.ActivityNavigator;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Taps rows and opens screens through the app's navigator, beside the shared waits and finds. */
final class Ui extends org.scout.android.Ui {

    private Ui() {
    }

    /** Clicks the nearest clickable ancestor of a view, as a finger on it would. */
    public static void tap(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** A plain host screen whose navigator starts the screen the call names; returns the started intent. */
    static Intent navigate(java.util.function.Function<ActivityNavigator, app.ui.navigation.ActivityStarter> call) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        call.apply(new ActivityNavigator(host)).start();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }
}

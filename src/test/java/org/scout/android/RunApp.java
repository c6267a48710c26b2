package org.scout.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app (not a unit test; its name matches no surefire include): mvn -B test -Dtest=RunApp.
 * Creates ScoutApplication from the manifest, opens the launcher screen against the local server,
 * follows the screen it routes to, and prints what each screen shows.
 */
public class RunApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        System.out.println("== app " + ctx.getClass().getName() + " against " + server.baseUrl());
        for (int screen = 0; launch != null && launch.getComponent() != null && screen < 3; screen++) {
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
            Intent next = awaitNextStarted(activity);
            System.out.println("== " + cls.getName());
            dump(activity.getWindow().getDecorView());
            launch = next;
        }
    }

    private static void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
    }
}
